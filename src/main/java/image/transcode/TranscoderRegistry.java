/*
 * Holds transcoder entries and answers which output classes can be reached from a given data
 * class, either directly by assignment or through a registered entry.
 */
package image.transcode;

import java.util.ArrayList;
import java.util.List;

public final class TranscoderRegistry {
    public final ArrayList<Entry<?, ?>> entries = new ArrayList<>();

    /**
     * Example: asking for Bitmap to Object returns just Object at once, because a Bitmap already
     * is an Object. Asking for Bitmap to byte[] returns byte[] when some entry maps Bitmap, or a
     * superclass of it, to byte[].
     */
    public final synchronized <Z, R> List<Class<R>> findTranscoders(Class<Z> dataClass, Class<R> transcodedClass) {
        ArrayList<Class<R>> res = new ArrayList<>();
        if (transcodedClass.isAssignableFrom(dataClass)) {
            // No need to transcode.
            res.add(transcodedClass);
            return res;
        }
        for(Entry<?, ?> entry : entries) {
            if (entry.dataClass.isAssignableFrom(dataClass) && transcodedClass.isAssignableFrom(entry.transcodedClass)) {
                // 防止添加复数
                if (!res.contains(entry.transcodedClass)) {
                    res.add((Class<R>) entry.transcodedClass);
                }
            }
        }
        return res;
    }

    /**
     * One registration: the transcoder converts resources of dataClass into transcodedClass.
     */
    public static final class Entry<Z, R> {
        public final Class<Z> dataClass;
        public final Class<R> transcodedClass;
        public final ResourceTranscoder<Z, R> transcoder;
        public Entry(Class<Z> dataClass, Class<R> transcodedClass, ResourceTranscoder<Z, R> transcoder) {
            this.dataClass = dataClass;
            this.transcodedClass = transcodedClass;
            this.transcoder = transcoder;
        }
    }
}
