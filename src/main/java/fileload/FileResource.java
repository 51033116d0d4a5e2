package fileload;

import engine.Resource;

import java.io.File;

import com.bumptech.glide.util.Preconditions;

/**
 * A {@link Resource} which wraps a file.
 */
public final class FileResource implements Resource<File> {

    public final File file;

    /**
     * @param file A file object, must not be null.
     */
    public FileResource(File file) {
        Preconditions.checkNotNull(file);
        this.file = file;
    }

    @Override
    public Class<File> getResourceClass() {
        // This is the runtime class of the file, which may be a subclass of File.
        return (Class<File>) file.getClass();
    }

    @Override
    public File get() {
        return file;
    }

    @Override
    public int getSize() {
        // The size is always 1, whatever the file's length.
        return 1;
    }

    /**
     * Nothing is released, and the file is not deleted.
     */
    @Override
    public void recycle() {}
}
