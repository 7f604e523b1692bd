// Stands in for androidx.navigation's NavOptionsBuilder (no registry serves androidx.navigation
// here), with only the members app/widget/CommonUtils.buildOptions uses.
package options;

/** Collects the values a buildOptions block sets; CommonUtils.buildOptions copies them over. */
public final class OptionsBuilder {
    public final Options.Builder builder = new Options.Builder();
    public boolean mode;
    public String key;
    public int index = -1;
    public boolean strict;
}
