/*
 * Integer variable ids; setVariable calls setClickListener only for clickListenerId.
 */
package app.binding;

/**
 * 绑定变量标识
 */
public class BindingIds {
    public static final int noneId = 0;
    public static final int clickListenerId = 1;
}
