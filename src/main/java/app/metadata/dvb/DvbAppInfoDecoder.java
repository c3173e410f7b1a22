/*
 * Parses an application information table section into ExoPlayer Metadata. It reads the header,
 * skips the fields before the application loop, and then, for each application, walks its
 * descriptors to collect a URL base and a URL extension. It keeps only those applications that
 * yield both.
 */
package app.metadata.dvb;

import app.util3.AppUtils;

import bits.BitReader;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.dvbsi.AppInfoTable;

import media.DecodeInput;

import text.DvbCharsets;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;

public final class DvbAppInfoDecoder extends AppUtils {
    @Override
    public final Metadata parseMetadataPayload(DecodeInput compressedInput, ByteBuffer encodedData) {
        byte tableId = encodedData.get();
        // Any other table id ends parsing immediately with no metadata.
        if (tableId != 116) {
            return null;
        }
        BitReader reader = new BitReader(encodedData.array(), encodedData.limit());
        reader.skipBits(12);
        int sectionLength = reader.readBits(12);
        // The trailing 4 bytes of the section are not parsed
        int sectionEnd = reader.getBytePosition() + sectionLength - 4;
        // sectionEnd, set above, counts from the byte after the length field. For example, with
        // the reader at byte 3 and a length of 40, the loop stops at byte 39.
        reader.skipBits(44);
        // A 12-bit length gives the number of bytes of common descriptors, which are skipped
        // whole.
        reader.skipBytes(reader.readBits(12));
        reader.skipBits(16);
        ArrayList entries = new ArrayList();
        while (reader.getBytePosition() < sectionEnd) {
            reader.skipBits(48);
            // Each application entry begins with 48 skipped bits, then an 8-bit control code and a
            // 12-bit descriptor loop length.
            int controlCode = reader.readBits(8);
            reader.skipBits(4);
            int descriptorsLength = reader.readBits(12);
            int descriptorsEnd = reader.getBytePosition() + descriptorsLength;
            String urlBase = null;
            String urlExtension = null;
            while (reader.getBytePosition() < descriptorsEnd) {
                int descriptorTag = reader.readBits(8);
                int descriptorLength = reader.readBits(8);
                int descriptorEnd = reader.getBytePosition() + descriptorLength;
                // Tag 2 carries a 16-bit protocol id, and its URL base is read only when that id
                // is 3; tag 21 holds its URL extension as the whole descriptor body.
                if (descriptorTag == 2) {
                    int protocolId = reader.readBits(16);
                    reader.skipBits(8);
                    if (protocolId == 3) {
                        // When several bases appear, each one overwrites urlBase, so the last one
                        // read is kept; extension strings inside this descriptor are skipped by
                        // their 8-bit lengths.
                        while (reader.getBytePosition() < descriptorEnd) {
                            int urlBaseLength = reader.readBits(8);
                            Charset charset = DvbCharsets.charset;
                            byte[] urlBaseBytes = new byte[urlBaseLength];
                            reader.readBytes(urlBaseLength, urlBaseBytes);
                            urlBase = new String(urlBaseBytes, charset);
                            int extensionCount = reader.readBits(8);
                            for (int i = 0; i < extensionCount; i++) {
                                reader.skipBytes(reader.readBits(8));
                            }
                        }
                    }
                } else if (descriptorTag == 21) {
                    Charset charset2 = DvbCharsets.charset;
                    byte[] urlExtensionBytes = new byte[descriptorLength];
                    reader.readBytes(descriptorLength, urlExtensionBytes);
                    urlExtension = new String(urlExtensionBytes, charset2);
                }
                // Jumping to descriptorEnd, counted in bits, skips unknown tags and any bytes a
                // descriptor left unread.
                reader.setPosition(descriptorEnd * 8);
            }
            reader.setPosition(descriptorsEnd * 8);
            // The URL is base followed by extension; an application missing either one is dropped.
            if (urlBase != null && urlExtension != null) {
                entries.add(new AppInfoTable(controlCode, urlBase.concat(urlExtension)));
            }
        }
        // A section with no complete application returns null rather than empty Metadata.
        if (!entries.isEmpty()) {
            return new Metadata(entries);
        }
        return null;
    }
}
