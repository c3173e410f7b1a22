/*
 * Builds a fixed set of static string lists once, when the class is first initialized, from tables
 * whose entries are the results of StringDecoder.decode calls. The private String[] fields are
 * filled first, in textual order, and the static block then reads them. That block registers every
 * table array in allTables. For each grouped table it also copies the array into a list, drops the
 * first entry and appends the rest to that group's list. As a result allTables holds whole arrays
 * that still include their first entries, while the group lists hold individual strings.
 */
package app.maputils;

import java.util.ArrayList;
import java.util.Arrays;

import codec.StringDecoder;

/**
 * Declared abstract, so it cannot be created with new; all of its data is reached through the
 * public static lists, which are filled in before any of them can be read.
 */
public abstract class ConstantTables {

    /**
     * A raw list whose elements are the String[] table objects themselves, in the order the static
     * block adds them, so a caller gets Object elements and must cast to String[]. Because the
     * arrays are stored by reference, their first entries are still present here even though the
     * group lists leave them out.
     */
    public static final ArrayList allTables;
    /**
     * Each groupXTables list is a raw list of individual strings: the tables of its group joined
     * end to end, each without its first entry, in the order the static block merges them. The
     * fields are final, so the references cannot change, but the lists stay ordinary mutable
     * ArrayLists shared by every caller.
     */
    public static final ArrayList groupBTables;
    public static final ArrayList groupCTables;
    public static final ArrayList groupDTables;
    public static final ArrayList groupETables;
    public static final ArrayList groupFTables;
    public static final ArrayList groupGTables;
    public static final ArrayList groupHTables;
    public static final ArrayList groupITables;

    // TABLE KEYS UTILS

    private static String[] GROUP_B_TABLE_1 = new String[]{
    };

    private static String[] GROUP_B_TABLE_2 = new String[]{
    };

    private static String[] GROUP_B_TABLE_3 = new String[]{
    };

    private static String[] GROUP_B_TABLE_4 = new String[]{
    };

    private static String[] GROUP_G_TABLE_1 = new String[]{
    };

    private static String[] GROUP_G_TABLE_2 = new String[]{
    };

    private static String[] GROUP_G_TABLE_3 = new String[]{
    };

    private static String[] GROUP_G_TABLE_4 = new String[]{
    };

    private static String[] GROUP_G_TABLE_5 = new String[]{
    };

    // listed in allTables only, not merged into any group
    private static String[] UNGROUPED_TABLE_1 = new String[]{
    };

    private static String[] UNGROUPED_TABLE_2 = new String[]{
    };

    private static String[] UNGROUPED_TABLE_3 = new String[]{
    };

    private static String[] GROUP_F_TABLE_1 = new String[]{
    };

    private static String[] GROUP_I_TABLE_1 = new String[]{
    };

    /**
     * Nine entries, so after its first entry is dropped it adds eight strings to groupITables,
     * placed after whatever GROUP_I_TABLE_1 contributed.
     */
    private static String[] GROUP_I_TABLE_2 = new String[]{
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{})
    };

    /**
     * Ten entries, so it contributes nine strings to groupITables, placed after the ones from
     * GROUP_I_TABLE_2.
     */
    private static String[] GROUP_I_TABLE_3 = new String[]{
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{})
    };

    private static String[] GROUP_H_TABLE_1 = new String[]{
    };

    /**
     * Twenty-two entries; its last twenty-one go into groupHTables, between the strings from
     * GROUP_H_TABLE_1 and those from GROUP_H_TABLE_3.
     */
    private static String[] GROUP_H_TABLE_2 = new String[]{
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{})
    };

    private static String[] GROUP_H_TABLE_3 = new String[]{
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{})
    };

    private static String[] GROUP_C_TABLE_1 = new String[]{
    };

    /**
     * Ten entries, of which nine reach groupCTables; GROUP_C_TABLE_3 and GROUP_C_TABLE_4 below,
     * with six and twenty-one entries, add five and twenty more after them.
     */
    private static String[] GROUP_C_TABLE_2 = new String[]{
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{})
    };

    private static String[] GROUP_C_TABLE_3 = new String[]{
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{})
    };

    private static String[] GROUP_C_TABLE_4 = new String[]{
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{})
    };

    private static String[] GROUP_D_TABLE_1 = new String[]{
        StringDecoder.decode(new byte[]{}, new byte[]{})
    };

    /**
     * Sixteen entries, so fifteen reach groupETables; together with the seven, one and two entries
     * of the next three E tables, the E group gains 15 + 6 + 0 + 1 = 22 strings from them.
     */
    private static String[] GROUP_E_TABLE_1 = new String[]{
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{})
    };

    private static String[] GROUP_E_TABLE_2 = new String[]{
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{})
    };

    private static String[] GROUP_E_TABLE_3 = new String[]{
        StringDecoder.decode(new byte[]{}, new byte[]{})
    };

    private static String[] GROUP_E_TABLE_4 = new String[]{
        StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{})
    };

    // STATIC INITIALIZER

    static {
        // All nine lists are created before any add, because blank static final fields must be
        // assigned exactly once in this block, and every later step appends to them.
        allTables = new ArrayList();
        groupBTables = new ArrayList();
        groupCTables = new ArrayList();
        groupDTables = new ArrayList();
        groupETables = new ArrayList();
        groupFTables = new ArrayList();
        groupGTables = new ArrayList();
        groupHTables = new ArrayList();
        groupITables = new ArrayList();

        // Arrays go into allTables in field-declaration order rather than grouped by letter, so a
        // position in allTables matches the order of the declarations above.
        allTables.add(GROUP_B_TABLE_1);
        allTables.add(GROUP_B_TABLE_2);
        allTables.add(GROUP_B_TABLE_3);
        allTables.add(GROUP_B_TABLE_4);
        allTables.add(GROUP_G_TABLE_1);
        allTables.add(GROUP_G_TABLE_2);
        allTables.add(GROUP_G_TABLE_3);
        allTables.add(GROUP_G_TABLE_4);
        allTables.add(GROUP_G_TABLE_5);
        allTables.add(UNGROUPED_TABLE_1);
        allTables.add(UNGROUPED_TABLE_2);
        allTables.add(UNGROUPED_TABLE_3);
        allTables.add(GROUP_F_TABLE_1);
        allTables.add(GROUP_I_TABLE_1);
        allTables.add(GROUP_I_TABLE_2);
        allTables.add(GROUP_I_TABLE_3);
        allTables.add(GROUP_H_TABLE_1);
        allTables.add(GROUP_H_TABLE_2);
        allTables.add(GROUP_H_TABLE_3);
        allTables.add(GROUP_C_TABLE_1);
        allTables.add(GROUP_C_TABLE_2);
        allTables.add(GROUP_C_TABLE_3);
        allTables.add(GROUP_C_TABLE_4);
        allTables.add(GROUP_D_TABLE_1);
        allTables.add(GROUP_E_TABLE_1);
        allTables.add(GROUP_E_TABLE_2);
        allTables.add(GROUP_E_TABLE_3);
        allTables.add(GROUP_E_TABLE_4);

        new ArrayList(Arrays.asList(GROUP_B_TABLE_1));

        // each table's first entry is dropped before merging it into its group
        // B group
        ArrayList<String> parsedTable;
        // Arrays.asList returns a fixed-size view backed by the array, and its remove throws
        // UnsupportedOperationException; copying it into a new ArrayList makes the removal legal
        // and leaves the original array, still held in allTables, unchanged.
        parsedTable = new ArrayList(Arrays.asList(GROUP_B_TABLE_1));
        // With a literal 0 the remove(int) overload is chosen, so this drops the element at index
        // zero rather than searching for a matching value.
        parsedTable.remove(0);
        // addAll appends the copy in its own order and keeps duplicates, so a string that appears
        // in two B tables shows up twice in groupBTables.
        groupBTables.addAll(parsedTable);

        // parsedTable is pointed at a fresh copy for each table; appending to the previous list
        // instead would carry its leftover entries into the next merge.
        parsedTable = new ArrayList(Arrays.asList(GROUP_B_TABLE_2));
        parsedTable.remove(0);
        groupBTables.addAll(parsedTable);

        parsedTable = new ArrayList(Arrays.asList(GROUP_B_TABLE_3));
        parsedTable.remove(0);
        groupBTables.addAll(parsedTable);

        parsedTable = new ArrayList(Arrays.asList(GROUP_B_TABLE_4));
        parsedTable.remove(0);
        groupBTables.addAll(parsedTable);

        // G group
        parsedTable = new ArrayList(Arrays.asList(GROUP_G_TABLE_1));
        // The five G tables are merged in numeric order, so groupGTables starts with what remains
        // of GROUP_G_TABLE_1.
        parsedTable.remove(0);
        groupGTables.addAll(parsedTable);

        parsedTable = new ArrayList(Arrays.asList(GROUP_G_TABLE_2));
        parsedTable.remove(0);
        groupGTables.addAll(parsedTable);

        parsedTable = new ArrayList(Arrays.asList(GROUP_G_TABLE_3));
        parsedTable.remove(0);
        groupGTables.addAll(parsedTable);

        parsedTable = new ArrayList(Arrays.asList(GROUP_G_TABLE_4));
        parsedTable.remove(0);
        groupGTables.addAll(parsedTable);

        parsedTable = new ArrayList(Arrays.asList(GROUP_G_TABLE_5));
        parsedTable.remove(0);
        groupGTables.addAll(parsedTable);

        // F group
        parsedTable = new ArrayList(Arrays.asList(GROUP_F_TABLE_1));
        // The F group has a single table, so groupFTables is exactly GROUP_F_TABLE_1 without its
        // first entry.
        parsedTable.remove(0);
        groupFTables.addAll(parsedTable);

        // I group
        parsedTable = new ArrayList(Arrays.asList(GROUP_I_TABLE_1));
        parsedTable.remove(0);
        groupITables.addAll(parsedTable);

        parsedTable = new ArrayList(Arrays.asList(GROUP_I_TABLE_2));
        parsedTable.remove(0);
        groupITables.addAll(parsedTable);

        parsedTable = new ArrayList(Arrays.asList(GROUP_I_TABLE_3));
        parsedTable.remove(0);
        groupITables.addAll(parsedTable);

        // H group
        parsedTable = new ArrayList(Arrays.asList(GROUP_H_TABLE_1));
        // With twenty-two and sixteen entries in H_2 and H_3, the H group gains 21 + 15 = 36
        // strings after whatever H_1 leaves.
        parsedTable.remove(0);
        groupHTables.addAll(parsedTable);

        parsedTable = new ArrayList(Arrays.asList(GROUP_H_TABLE_2));
        parsedTable.remove(0);
        groupHTables.addAll(parsedTable);

        parsedTable = new ArrayList(Arrays.asList(GROUP_H_TABLE_3));
        parsedTable.remove(0);
        groupHTables.addAll(parsedTable);

        // C group
        parsedTable = new ArrayList(Arrays.asList(GROUP_C_TABLE_1));
        // C_1 is merged first, so its remaining entries come before the 9 + 5 + 20 = 34 strings
        // from C_2 to C_4.
        parsedTable.remove(0);
        groupCTables.addAll(parsedTable);

        parsedTable = new ArrayList(Arrays.asList(GROUP_C_TABLE_2));
        parsedTable.remove(0);
        groupCTables.addAll(parsedTable);

        parsedTable = new ArrayList(Arrays.asList(GROUP_C_TABLE_3));
        parsedTable.remove(0);
        groupCTables.addAll(parsedTable);

        parsedTable = new ArrayList(Arrays.asList(GROUP_C_TABLE_4));
        parsedTable.remove(0);
        groupCTables.addAll(parsedTable);

        // D group
        parsedTable = new ArrayList(Arrays.asList(GROUP_D_TABLE_1));
        // GROUP_D_TABLE_1 has one entry, so this copy is empty after remove(0), addAll adds
        // nothing, and groupDTables, which gets no other table, stays empty.
        parsedTable.remove(0);
        groupDTables.addAll(parsedTable);

        // E group
        parsedTable = new ArrayList(Arrays.asList(GROUP_E_TABLE_1));
        // Four E tables are merged in order, and the one-entry GROUP_E_TABLE_3 adds nothing for
        // the same reason as the D table.
        parsedTable.remove(0);
        groupETables.addAll(parsedTable);

        parsedTable = new ArrayList(Arrays.asList(GROUP_E_TABLE_2));
        parsedTable.remove(0);
        groupETables.addAll(parsedTable);

        parsedTable = new ArrayList(Arrays.asList(GROUP_E_TABLE_3));
        parsedTable.remove(0);
        groupETables.addAll(parsedTable);

        parsedTable = new ArrayList(Arrays.asList(GROUP_E_TABLE_4));
        parsedTable.remove(0);
        // This is the last step of class initialization; the JVM finishes the whole static block
        // before any other code can read these fields, so readers see the completed groups.
        groupETables.addAll(parsedTable);
    }

}
