package e.a;

import android.view.View;

/**
 * Holds the bar above the page, which l$a shows or hides when a page has finished.
 */
public class b
{
    public final View a;
    
    public b(final View a) {
        this.a = a;
    }
}
