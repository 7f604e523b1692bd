package app.loader.file;

import app.decode.DecodeOptions;
import app.decode.ResourceDecoder;
import app.resource.Resource;

import java.io.File;

/**
 * Decode requires the model to be a File and ignores width, height and options. Handles accepts
 * every model.
 */
public final class FileModelLoaderFactory implements ResourceDecoder {

    @Override
    public final Resource decode(Object model, int width, int height, DecodeOptions options) {
        File file = (File) model;
        return new FileDataFetcher(file);
    }

    @Override
    public final boolean handles(Object model, DecodeOptions options) {
        return true;
    }
}
