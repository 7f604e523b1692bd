package dispatch;

/**
 * A unique marker object, told apart by identity; its name only shows in toString.
 */
public final class SentinelToken {
    public final String symbol;

    public SentinelToken(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
