/*
 * Contract for a list entry exposing display text and a checked flag.
 */
package app.dialog;

public abstract interface Selectable
{
    public abstract boolean isChecked();
    
    public abstract void setChecked(boolean param);
    
    public abstract String getText();
}
