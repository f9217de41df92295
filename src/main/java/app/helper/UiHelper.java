/*
 * Small UI helpers: filling time-range filter options, checking password format and underlining
 * text through HTML.
 */
package app.helper;

import android.text.Html;
import android.text.Spanned;

import com.norrinex.net.entity.SelectBean;

import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UiHelper {

    public static void addTimeRangeOptions(List<SelectBean> selectBeans) {
        selectBeans.add(new SelectBean("1个月内", false));
        selectBeans.add(new SelectBean("3个月内", false));
        selectBeans.add(new SelectBean("6个月内", false));
        selectBeans.add(new SelectBean("今年", false));
        Calendar calendar = Calendar.getInstance();
        // The year is decremented before each read, so for a current year Y this appends Y-1 down
        // to Y-4, giving eight options in all.
        for (int i = 0; i < 4; i++) {
            calendar.add(Calendar.YEAR, -1);
            selectBeans.add(new SelectBean(calendar.get(Calendar.YEAR) + "年", false));
        }
    }

    /**
     * 输入密码规则
     */
    public static boolean isValidPassword(String pwd) {
        // Requires 6 to 18 letters, digits or underscores, including at least one letter and one
        // digit. For example, "abc123" passes but "abcdef" fails.
        Pattern p = Pattern.compile("^(?=.*?[a-zA-Z])(?=.*?[0-9])[a-zA-Z0-9_]{6,18}$");
        Matcher m = p.matcher(pwd);
        return m.matches();
    }

    public static Spanned underlineText(String str) {
        // str is inserted as-is, so any tags it contains become markup.
        return Html.fromHtml("<u>  " + str + "  </u>");
    }

}
