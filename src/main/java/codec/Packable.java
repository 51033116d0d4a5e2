/*
 * A type that packs into and unpacks from a ProtoCodec and reports a size.
 */
package codec;

import com.drarivo.base.component.aace.packer.PackException;

public interface Packable {
    void packData(ProtoCodec codec);

    void unpackData(ProtoCodec codec) throws PackException;

    int size();
}
