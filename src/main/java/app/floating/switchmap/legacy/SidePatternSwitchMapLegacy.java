/*
 * Builds three ordinal-indexed tables over SidePattern for three different switches, each giving
 * seven constants the case numbers 1 to 7 and leaving every other constant at 0. The first covers
 * the plain patterns, and the second and third cover the RESULT_ patterns in two different orders.
 * All three are filled once in the static initializer, which Java runs before any field can be
 * read.
 */
package app.floating.switchmap.legacy;

import com.norrinex.floating.enums.SidePattern;

// ordinal lookup tables for switches over SidePattern
public final class SidePatternSwitchMapLegacy {
    public static final int[] $SwitchMap$com$norrinex$floating$enums$SidePattern = new int[SidePattern.values().length];
    /**
     * Blank finals, so the static block must assign each exactly once, and must allocate each
     * array before writing into it.
     */
    public static final int[] $SwitchMap$com$norrinex$floating$enums$SidePattern$;
    public static final int[] $SwitchMap$com$norrinex$floating$enums$SidePattern$$;

    static {
        // In this table LEFT is 1 through AUTO_SIDE at 7; DEFAULT and every RESULT_ constant stay
        // 0.
        $SwitchMap$com$norrinex$floating$enums$SidePattern[SidePattern.LEFT.ordinal()] = 1;
        $SwitchMap$com$norrinex$floating$enums$SidePattern[SidePattern.RIGHT.ordinal()] = 2;
        $SwitchMap$com$norrinex$floating$enums$SidePattern[SidePattern.TOP.ordinal()] = 3;
        $SwitchMap$com$norrinex$floating$enums$SidePattern[SidePattern.BOTTOM.ordinal()] = 4;
        $SwitchMap$com$norrinex$floating$enums$SidePattern[SidePattern.AUTO_HORIZONTAL.ordinal()] = 5;
        $SwitchMap$com$norrinex$floating$enums$SidePattern[SidePattern.AUTO_VERTICAL.ordinal()] = 6;
        $SwitchMap$com$norrinex$floating$enums$SidePattern[SidePattern.AUTO_SIDE.ordinal()] = 7;
        $SwitchMap$com$norrinex$floating$enums$SidePattern$ = new int[SidePattern.values().length];
        // The locals hold the RESULT_ constants so the third table can index by the same values.
        SidePattern pattern = SidePattern.RESULT_LEFT;
        $SwitchMap$com$norrinex$floating$enums$SidePattern$[pattern.ordinal()] = 1;
        SidePattern pattern1 = SidePattern.RESULT_RIGHT;
        $SwitchMap$com$norrinex$floating$enums$SidePattern$[pattern1.ordinal()] = 2;
        SidePattern pattern2 = SidePattern.RESULT_TOP;
        $SwitchMap$com$norrinex$floating$enums$SidePattern$[pattern2.ordinal()] = 3;
        SidePattern pattern3 = SidePattern.RESULT_BOTTOM;
        $SwitchMap$com$norrinex$floating$enums$SidePattern$[pattern3.ordinal()] = 4;
        SidePattern pattern4 = SidePattern.RESULT_HORIZONTAL;
        $SwitchMap$com$norrinex$floating$enums$SidePattern$[pattern4.ordinal()] = 5;
        SidePattern pattern5 = SidePattern.RESULT_VERTICAL;
        $SwitchMap$com$norrinex$floating$enums$SidePattern$[pattern5.ordinal()] = 6;
        SidePattern pattern6 = SidePattern.RESULT_SIDE;
        $SwitchMap$com$norrinex$floating$enums$SidePattern$[pattern6.ordinal()] = 7;
        // Same seven constants as the second table in a different order: RESULT_HORIZONTAL is 3
        // here, so RESULT_TOP and RESULT_BOTTOM move to 4 and 5, while RESULT_VERTICAL and
        // RESULT_SIDE keep 6 and 7.
        $SwitchMap$com$norrinex$floating$enums$SidePattern$$ = new int[SidePattern.values().length];
        $SwitchMap$com$norrinex$floating$enums$SidePattern$$[pattern.ordinal()] = 1;
        $SwitchMap$com$norrinex$floating$enums$SidePattern$$[pattern1.ordinal()] = 2;
        $SwitchMap$com$norrinex$floating$enums$SidePattern$$[pattern4.ordinal()] = 3;
        $SwitchMap$com$norrinex$floating$enums$SidePattern$$[pattern2.ordinal()] = 4;
        $SwitchMap$com$norrinex$floating$enums$SidePattern$$[pattern3.ordinal()] = 5;
        $SwitchMap$com$norrinex$floating$enums$SidePattern$$[pattern5.ordinal()] = 6;
        $SwitchMap$com$norrinex$floating$enums$SidePattern$$[pattern6.ordinal()] = 7;
    }
}
