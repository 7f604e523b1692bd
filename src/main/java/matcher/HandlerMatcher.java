package matcher;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** A matcher that builds the Intent for a uri itself, without the route table. */
public interface HandlerMatcher {

    /** The Intent for the uri, or null when this matcher does not handle it. */
    Intent handle(Context context, Uri uri);
}
