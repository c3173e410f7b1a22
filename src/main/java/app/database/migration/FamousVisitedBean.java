package app.database.migration;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import kotlin.jvm.internal.Intrinsics;

/** A visited (checked-in) attraction; its table and annotations, lost from the code, as HistoryDao reads and binds it. */
@Entity(tableName = "famous_visited")
public final class FamousVisitedBean {
    /**
     * With autoGenerate, Room assigns the key on insert when visitedId is 0.
     */
    @PrimaryKey(autoGenerate = true)
    public int visitedId;
    public long visitTime;
    public String famousId = "";
    public String label = "";

    @Override
    public final String toString() {
        // Leaves out visitTime and label.
        return "FamousVisitedBean(id=" + this.visitedId + ", famousId='" + this.famousId + "')";
    }

    public final void setLabel(String label) {
        byte[] data = {};
        byte[] key = {};
        int length = data.length;
        int keyLength = key.length;
        int index = 0;
        int keyIndex = 0;
        // XOR-decode the parameter name with the repeating key
        while (index < length) {
            // Wraps the key index so a key shorter than the data repeats across it.
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        // Throws when label is null, using the decoded text in the message, before the field is
        // assigned.
        Intrinsics.checkNotNullParameter(label, new String(data, charset));
        this.label = label;
    }

    public final void setFamousId(String famousId) {
        byte[] data = {};
        byte[] key = {};
        int length = data.length;
        int keyLength = key.length;
        int index = 0;
        int keyIndex = 0;
        // XOR-decode the parameter name with the repeating key
        while (index < length) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        // Same null check as setLabel, applied before famousId is replaced.
        Intrinsics.checkNotNullParameter(famousId, new String(data, charset));
        this.famousId = famousId;
    }
}
