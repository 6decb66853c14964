/*
 * Writes each value as a one-byte tag and then a big-endian payload, with lengths and counts as
 * 4-byte ints, so Integer 3 becomes 03 00 00 00 03 and "hi" becomes 07 00 00 00 02 68 69. encode
 * and decode pass null straight through, and subclasses add types by overriding writeValue and
 * readValueOfType with a new tag.
 */
package channel;

import java.io.*;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.*;

/** Stand-in for the host's binary codec of null, Boolean, Integer, Long, Double, String, byte[], List, Map. */
public class MessageCodec {
    public final byte[] encode(Object value) {
        if (value == null) {
            return null;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            writeValue(new DataOutputStream(bytes), value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bytes.toByteArray();
    }

    public final Object decode(byte[] bytes) {
        return bytes == null ? null : readValue(ByteBuffer.wrap(bytes));
    }

    protected void writeValue(DataOutputStream out, Object value) throws IOException {
        if (value == null || value instanceof Boolean) {
            out.write(value == null ? 0 : (Boolean) value ? 1 : 2);
        } else if (value instanceof Integer) {
            out.write(3);
            out.writeInt((Integer) value);
        } else if (value instanceof Long) {
            out.write(4);
            out.writeLong((Long) value);
        } else if (value instanceof Double) {
            out.write(6);
            out.writeDouble((Double) value);
        } else if (value instanceof String || value instanceof byte[]) {
            byte[] bytes = value instanceof String ? ((String) value).getBytes(StandardCharsets.UTF_8) : (byte[]) value;
            out.write(value instanceof String ? 7 : 8);
            out.writeInt(bytes.length);
            out.write(bytes);
        } else if (value instanceof List) {
            out.write(12);
            out.writeInt(((List<?>) value).size());
            for (Object item : (List<?>) value) {
                writeValue(out, item);
            }
        } else if (value instanceof Map) {
            out.write(13);
            out.writeInt(((Map<?, ?>) value).size());
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                writeValue(out, entry.getKey());
                writeValue(out, entry.getValue());
            }
        } else {
            throw new IllegalArgumentException("Unsupported value: " + value.getClass().getName());
        }
    }

    protected final Object readValue(ByteBuffer in) {
        return readValueOfType(in.get(), in);
    }

    protected Object readValueOfType(byte type, ByteBuffer in) {
        switch (type) {
            case 0:
                return null;
            case 1:
            case 2:
                return type == 1;
            case 3:
                return in.getInt();
            case 4:
                return in.getLong();
            case 6:
                return in.getDouble();
            case 7:
            case 8:
                byte[] bytes = new byte[in.getInt()];
                in.get(bytes);
                return type == 7 ? new String(bytes, StandardCharsets.UTF_8) : bytes;
            case 12:
                List<Object> list = new ArrayList<>();
                for (int i = in.getInt(); i > 0; i--) {
                    list.add(readValue(in));
                }
                return list;
            case 13:
                Map<Object, Object> map = new HashMap<>();
                for (int i = in.getInt(); i > 0; i--) {
                    map.put(readValue(in), readValue(in));
                }
                return map;
            default:
                throw new IllegalArgumentException("Message corrupted: unknown type " + type);
        }
    }
}
