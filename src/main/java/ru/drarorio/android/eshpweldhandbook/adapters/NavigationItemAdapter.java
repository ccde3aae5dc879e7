/*
 * Holds the data for one navigation row: title, icon resource, header flag, counter and
 * visibility. The shorter constructors chain down to the full one, defaulting to not a header, a
 * counter of 0 and visible.
 */
package ru.drarorio.android.eshpweldhandbook.adapters;

public class NavigationItemAdapter {

    public int icon;
    public String title;
    public boolean isHeader;
    public int counter;
    public boolean isVisible = true;
    /**
     * Set during field initialisation while isVisible is still true, so it always starts false;
     * the constructor's _isVisible does not change it.
     */
    public  boolean checked = !isVisible;

    public NavigationItemAdapter(String _title, int _icon) {
        this(_title, _icon, false);
    }

    public NavigationItemAdapter(String _title, int _icon, boolean _isHeader) {
        this(_title, _icon, _isHeader, 0, true);
    }

    public NavigationItemAdapter(String _title, int _icon, boolean _isHeader, int _counter, boolean _isVisible) {
        this.title = _title;
        this.icon = _icon;
        this.isHeader = _isHeader;
        this.counter = _counter;
        this.isVisible = _isVisible;
    }
}
