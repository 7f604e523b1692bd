package app.letter;

import com.lanmetor.appcore.widget.SideIndexBar;

/**
 * Shared letter listener for side indexes that have no list to scroll: the letter is received and
 * nothing else happens. One instance serves every caller.
 */
public final class LetterChangedHandler implements SideIndexBar.OnLetterChangedListener {
    public static final LetterChangedHandler INSTANCE = new LetterChangedHandler();

    private LetterChangedHandler() {
    }

    @Override
    public void onLetterChanged(String letter) {
    }
}
