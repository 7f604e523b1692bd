/*
 * Glide decoder that accepts every model and wraps it in a FileDataFetcher. Because handles always
 * returns true, a model that is not a File fails at the cast in decode.
 */
package app.loader.file;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.File;

public final class FileModelLoaderFactory implements ResourceDecoder {

    @Override
    public final Resource decode(Object model, int width, int height, Options options) {
        File file = (File) model;
        return new FileDataFetcher(file);
    }

    @Override
    public final boolean handles(Object model, Options options) {
        return true;
    }
}
