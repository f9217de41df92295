/*
 * Mutable Selectable whose text and checked flag are set through the constructor; getText returns
 * an empty string in place of null text.
 */
package app.dialog;

public class SelectableItem implements Selectable {

    public java.lang.String text;

    public boolean checked;

    public SelectableItem(boolean checked, String text) {
        this.checked = checked;
        this.text = text;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public boolean isChecked() {
        return this.checked;
    }

    @Override
    public String getText() {
        return text == null ? "" : text;
    }
}
