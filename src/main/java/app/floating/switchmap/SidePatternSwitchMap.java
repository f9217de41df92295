/*
 * Maps each SidePattern constant's ordinal to a fixed case number, so a switch can read this array
 * at pattern.ordinal() and branch on 1 to 13. The array is sized from SidePattern.values(), so any
 * constant not assigned below keeps the default 0; AUTO_SIDE and RESULT_SIDE, which exist since
 * the legacy table uses them, land on 0 and fall to a switch's default branch.
 */
package app.floating.switchmap;

import com.norrinex.floating.enums.SidePattern;

// ordinal lookup table for switches over SidePattern
public final class SidePatternSwitchMap {
    /**
     * Indexed by ordinal, so reordering the enum still leaves each constant with the case number
     * given below.
     */
    public static final int[] $SwitchMap$com$norrinex$floating$enums$SidePattern = new int[SidePattern.values().length];

    static {
        $SwitchMap$com$norrinex$floating$enums$SidePattern[SidePattern.LEFT.ordinal()] = 1;
        $SwitchMap$com$norrinex$floating$enums$SidePattern[SidePattern.RESULT_LEFT.ordinal()] = 2;
        $SwitchMap$com$norrinex$floating$enums$SidePattern[SidePattern.RIGHT.ordinal()] = 3;
        $SwitchMap$com$norrinex$floating$enums$SidePattern[SidePattern.RESULT_RIGHT.ordinal()] = 4;
        $SwitchMap$com$norrinex$floating$enums$SidePattern[SidePattern.TOP.ordinal()] = 5;
        $SwitchMap$com$norrinex$floating$enums$SidePattern[SidePattern.RESULT_TOP.ordinal()] = 6;
        $SwitchMap$com$norrinex$floating$enums$SidePattern[SidePattern.BOTTOM.ordinal()] = 7;
        $SwitchMap$com$norrinex$floating$enums$SidePattern[SidePattern.RESULT_BOTTOM.ordinal()] = 8;
        $SwitchMap$com$norrinex$floating$enums$SidePattern[SidePattern.DEFAULT.ordinal()] = 9;
        $SwitchMap$com$norrinex$floating$enums$SidePattern[SidePattern.AUTO_HORIZONTAL.ordinal()] = 10;
        $SwitchMap$com$norrinex$floating$enums$SidePattern[SidePattern.RESULT_HORIZONTAL.ordinal()] = 11;
        $SwitchMap$com$norrinex$floating$enums$SidePattern[SidePattern.AUTO_VERTICAL.ordinal()] = 12;
        $SwitchMap$com$norrinex$floating$enums$SidePattern[SidePattern.RESULT_VERTICAL.ordinal()] = 13;
    }
}
