/*
 * Exposes one static, mutable raw list that starts empty and is shared process-wide.
 */
package router.chain;

import java.util.ArrayList;

public final class InterceptorList {

    public static final ArrayList items = new ArrayList<>();

}
