/*
 * Wraps any File as a resource without reading it: handles accepts every source, and decode
 * ignores the requested width, height and options and returns a new wrapper around the same File.
 */
package fileload;

import androidx.annotation.NonNull;

import engine.Resource;

import java.io.File;
import java.io.IOException;

import resource.transform.Options;
import resource.transform.ResourceDecoder;

/**
 * Decodes a {@link File} into a {@link Resource} that wraps it.
 */
public final class FileResourceDecoder implements ResourceDecoder<File, File> {

    @Override
    public Resource<File> decode(@NonNull File source, int width, int height, @NonNull Options options)
            throws IOException {

        return new FileResource(source);
    }

    @Override
    public boolean handles(@NonNull File source, @NonNull Options options) throws IOException {
        return true;
    }
}
