/*
 * Wraps one View, stored once by the constructor in a final field.
 */
package e.a;

import android.view.View;

/**
 * Holds the bar above the page, which l.Client shows or hides when a page has finished.
 */
public class Bar
{
    public final View view;
    
    public Bar(final View view) {
        this.view = view;
    }
}
