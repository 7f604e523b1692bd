// Stands in for androidx.navigation's NavOptions (no registry serves androidx.navigation here),
// with only the members app/widget/CommonUtils.buildOptions uses.
package options;

/** Navigation options: single-top mode, restore, and the pop-up-to target (key or index). */
public final class Options {

    public final boolean mode;
    public final boolean restore;
    public final String key;
    public final int index;
    public final boolean strict;
    public final boolean reverse;

    private Options(Builder builder) {
        this.mode = builder.mode;
        this.restore = builder.restore;
        this.key = builder.key;
        this.index = builder.index;
        this.strict = builder.strict;
        this.reverse = builder.reverse;
    }

    public static final class Builder {
        public boolean mode;
        public boolean restore;
        public String key;
        public int index = -1;
        public boolean strict;
        public boolean reverse;

        /** Pops up to the destination with this index; strict also pops that destination. */
        public Builder setIndex(int index, boolean strict) {
            this.index = index;
            this.strict = strict;
            this.key = null;
            return this;
        }

        public Options build() {
            return new Options(this);
        }
    }
}
