/*
 * Turns one SCTE-35 splice info section into ExoPlayer Metadata holding a null, schedule, insert,
 * time signal or private command, or no entry for any other command type. A BitReader parses the
 * bit-packed header, and a ParsableByteArray over the same bytes then walks the command body; both
 * are reset on every call. A TimestampAdjuster is kept across calls and rebuilt when the input's
 * offset changes. It turns raw splice times into adjusted ones for insert and time-signal
 * commands, while schedule times stay raw.
 */
package metadata.scte35;

import app.util3.AppUtils;

import bitutil.BitReader;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.scte35.PrivateCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceInsertCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceNullCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceScheduleCommand;
import com.google.android.exoplayer2.metadata.scte35.TimeSignalCommand;

import decoding.DecodeInput;

import mediautil.ParsableByteArray;
import mediautil.TimestampAdjuster;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SpliceDecoder extends AppUtils {
    /**
     * Both readers are reused across calls and pointed at each new payload's array; only the
     * header goes through the bit reader.
     */
    public final BitReader sectionBitBuffer;
    public final ParsableByteArray sectionData;
    /**
     * Null until the first payload, then replaced whenever a payload's offsetUs differs from its
     * offset.
     */
    public TimestampAdjuster timestampAdjuster;

    public SpliceDecoder() {
        BitReader bitBuffer;
        bitBuffer = new BitReader();
        this.sectionBitBuffer = bitBuffer;
        ParsableByteArray parsableBoxArray = new ParsableByteArray();
        this.sectionData = parsableBoxArray;
    }

    @Override
    public final Metadata parseMetadataPayload(DecodeInput inputPayload, ByteBuffer payload) {
        SpliceCommand command;
        TimestampAdjuster adjuster = this.timestampAdjuster;
        // On first use or an offset change, builds a new adjuster from timeUs and passes timeUs
        // minus offsetUs to adjustSample before any splice time is adjusted. For example, 5000000
        // and 1000000 give 4000000.
        if (adjuster == null || inputPayload.offsetUs != adjuster.getOffset()) {
            adjuster = this.timestampAdjuster = new TimestampAdjuster(inputPayload.timeUs);
            adjuster.adjustSample(inputPayload.timeUs - inputPayload.offsetUs);
        }
        // The section is read from index 0 of the backing array up to limit, so it must start at
        // the array's first byte; ByteBuffer.array throws for a buffer with no accessible array.
        byte[] data = payload.array();
        int limit = payload.limit();
        this.sectionData.reset(data, limit);
        BitReader reader = this.sectionBitBuffer;
        reader.reset(data, limit);
        // 39 header bits come before the 33-bit PTS adjustment.
        reader.skipBits(39);
        // readBits returns an int, so the top bit is read alone and shifted left 32 above the low
        // 32 bits; for example, top bit 1 and low bits 0x10 give 4294967312.
        long ptsAdjustment = (long) reader.readBits(1) << 32 | reader.readBits(32);
        reader.skipBits(20);
        // Only the private-command branch uses the command length, to size its payload.
        int commandLength = reader.readBits(12);
        int commandType = reader.readBits(8);
        // 39 + 33 + 20 + 12 + 8 bits make 112 bits, which is 14 bytes, so this puts the byte
        // cursor on the first byte of the command body.
        this.sectionData.skipBytes(14);
        // Command types: 0 null, 4 schedule, 5 insert, 6 time signal, 255 private
        if (commandType != 0) {
            if (commandType != 255) {
                // -9223372036854775807 is Long.MIN_VALUE + 1, ExoPlayer's unset-time value; the
                // insert branch keeps it when no duration is present.
                long breakDuration = -9223372036854775807L;
                if (commandType != 4) {
                    if (commandType != 5) {
                        if (commandType != 6) {
                            command = null;
                        } else {
                            TimestampAdjuster timingAdjuster = this.timestampAdjuster;
                            long ptsTime = TimeSignalCommand.a(ptsAdjustment, this.sectionData);
                            // The command keeps both the raw time from TimeSignalCommand.a and its
                            // adjusted form.
                            long adjusted = timingAdjuster.adjust(ptsTime);
                            command = new TimeSignalCommand(ptsTime, adjusted);
                        }
                    } else {
                        TimestampAdjuster timingAdjuster = this.timestampAdjuster;
                        long spliceEventId = this.sectionData.readUnsignedInt();
                        // Only bit 7 of this byte is the cancel flag; the other bits are ignored.
                        boolean cancelIndicator = (this.sectionData.readUnsignedByte() & 0x80) != 0;
                        List list = Collections.emptyList();
                        boolean autoReturn;
                        int uniqueProgramId;
                        int availNum;
                        int availsExpected;
                        boolean outOfNetwork;
                        long spliceTime;
                        boolean spliceImmediate;
                        boolean programSplice;
                        // A cancelled insert has no further fields, so nothing more is read for
                        // it.
                        if (!cancelIndicator) {
                            int flags = this.sectionData.readUnsignedByte();
                            outOfNetwork = (flags & 0x80) != 0;
                            programSplice = (flags & 0x40) != 0;
                            boolean durationFlag = (flags & 0x20) != 0;
                            spliceImmediate = (flags & 0x10) != 0;
                            // A time is read only for a program-level splice that is not
                            // immediate; otherwise it stays unset.
                            spliceTime = programSplice && !spliceImmediate ? TimeSignalCommand.a(ptsAdjustment, this.sectionData) : -9223372036854775807L;
                            // Component-level splices give a count byte and then that many
                            // tag-time entries, with no time read when the splice is immediate.
                            if (!programSplice) {
                                int componentCount = this.sectionData.readUnsignedByte();
                                ArrayList components = new ArrayList<>(componentCount);
                                for (int index = 0; index < componentCount; index++) {
                                    int componentTag = this.sectionData.readUnsignedByte();
                                    long componentTime;
                                    if (!spliceImmediate) {
                                        componentTime = TimeSignalCommand.a(ptsAdjustment, this.sectionData);
                                    } else {
                                        componentTime = -9223372036854775807L;
                                    }
                                    components.add(new ComponentSplice(componentTag, componentTime, timingAdjuster.adjust(componentTime)));
                                }
                                list = components;
                            }
                            if (durationFlag) {
                                long firstByte = this.sectionData.readUnsignedByte();
                                // Bit 7 of the first byte is the auto-return flag and bit 0 is the
                                // duration's 33rd bit. Multiplying by 1000 before dividing by 90
                                // turns 90 kHz ticks into microseconds without losing precision;
                                // for example, 2700000 ticks give 30000000, which is 30 seconds.
                                autoReturn = (firstByte & 0x80L) != 0L;
                                // 33-bit duration in 90 kHz ticks
                                breakDuration = ((firstByte & 1L) << 32 | this.sectionData.readUnsignedInt()) * 1000L / 90L;
                            } else {
                                // breakDuration keeps the unset value assigned before the type
                                // checks.
                                autoReturn = false;
                            }
                            // These three trailing fields are read for every non-cancelled insert,
                            // in this order.
                            uniqueProgramId = this.sectionData.readUnsignedShort();
                            availNum = this.sectionData.readUnsignedByte();
                            availsExpected = this.sectionData.readUnsignedByte();
                        } else {
                            // A cancelled insert keeps the empty list and gets unset times and
                            // zero or false for every other field.
                            spliceTime = -9223372036854775807L;
                            breakDuration = -9223372036854775807L;
                            outOfNetwork = false;
                            programSplice = false;
                            spliceImmediate = false;
                            autoReturn = false;
                            uniqueProgramId = 0;
                            availNum = 0;
                            availsExpected = 0;
                        }
                        command = new SpliceInsertCommand(spliceEventId, cancelIndicator, outOfNetwork, programSplice, spliceImmediate, spliceTime, timingAdjuster.adjust(spliceTime), list, autoReturn, breakDuration, uniqueProgramId, availNum, availsExpected);
                    }
                } else {
                    // A schedule is a count byte followed by that many events, each parsed like an
                    // insert but with a raw 32-bit UTC time and no immediate flag.
                    int eventCount = this.sectionData.readUnsignedByte();
                    ArrayList splices = new ArrayList<>(eventCount);
                    for (int index = 0; index < eventCount; index++) {
                        long spliceEventId = this.sectionData.readUnsignedInt();
                        boolean cancelIndicator = (this.sectionData.readUnsignedByte() & 0x80) != 0;
                        // Program-level and cancelled events keep this empty list.
                        ArrayList componentSpecs = new ArrayList<>();
                        long eventBreakDuration;
                        boolean autoReturn;
                        boolean outOfNetwork;
                        boolean programSplice;
                        boolean durationFlag;
                        long utcSpliceTime;
                        int uniqueProgramId;
                        int availNum;
                        int availsExpected;
                        if (!cancelIndicator) {
                            int flags = this.sectionData.readUnsignedByte();
                            outOfNetwork = (flags & 0x80) != 0;
                            programSplice = (flags & 0x40) != 0;
                            durationFlag = (flags & 0x20) != 0;
                            // The UTC time is taken as a raw unsigned 32-bit value and is never
                            // passed through the timestamp adjuster.
                            utcSpliceTime = programSplice ? this.sectionData.readUnsignedInt() : -9223372036854775807L;
                            if (!programSplice) {
                                int componentCount = this.sectionData.readUnsignedByte();
                                componentSpecs = new ArrayList<>(componentCount);
                                for (int componentIndex = 0; componentIndex < componentCount; componentIndex++) {
                                    int componentTag = this.sectionData.readUnsignedByte();
                                    // Component times here are also raw 32-bit values, stored as
                                    // ComponentSpec.
                                    long componentTime = this.sectionData.readUnsignedInt();
                                    componentSpecs.add(new ComponentSpec(componentTag, componentTime));
                                }
                            }
                            if (durationFlag) {
                                long firstByte = this.sectionData.readUnsignedByte();
                                autoReturn = (firstByte & 0x80L) != 0L;
                                // Same 90 kHz to microsecond conversion as in the insert branch.
                                eventBreakDuration = ((firstByte & 1L) << 32 | this.sectionData.readUnsignedInt()) * 1000L / 90L;
                            } else {
                                eventBreakDuration = -9223372036854775807L;
                                autoReturn = false;
                            }
                            uniqueProgramId = this.sectionData.readUnsignedShort();
                            availNum = this.sectionData.readUnsignedByte();
                            availsExpected = this.sectionData.readUnsignedByte();
                        } else {
                            utcSpliceTime = -9223372036854775807L;
                            eventBreakDuration = -9223372036854775807L;
                            outOfNetwork = false;
                            programSplice = false;
                            durationFlag = false;
                            autoReturn = false;
                            uniqueProgramId = 0;
                            availNum = 0;
                            availsExpected = 0;
                        }
                        // ScheduleEvent wraps componentSpecs in an unmodifiable view.
                        splices.add(new ScheduleEvent(spliceEventId, outOfNetwork, programSplice, durationFlag, componentSpecs, utcSpliceTime, autoReturn, eventBreakDuration, uniqueProgramId, availNum, availsExpected));
                    }
                    command = new SpliceScheduleCommand(splices);
                }
            } else {
                // A private command is a 32-bit identifier followed by commandLength - 4 payload
                // bytes; for example, a length of 10 gives 6. A length below 4 makes the array
                // size negative and throws NegativeArraySizeException.
                long id = this.sectionData.readUnsignedInt();
                int length = commandLength - 4;
                byte[] commandBytes = new byte[length];
                this.sectionData.readBytes(commandBytes, 0, length);
                command = new PrivateCommand(id, commandBytes, ptsAdjustment);
            }
        } else {
            command = new SpliceNullCommand();
        }
        // An unknown type yields a Metadata with no entries rather than null.
        return command == null ? new Metadata() : new Metadata(command);
    }
}
