/*
 * Renders protobuf-lite style messages as indented text, finding fields by reflection on the
 * message class's own methods. appendMessageFields collects setters, has-methods and getters, then
 * walks the getters in name order and hands each printable field to appendField. appendField
 * recurses through lists, maps, map entries and nested messages, adding two spaces of indent per
 * nesting level. Field names are turned from camel case into underscore-separated lower case, and
 * string and byte values are quoted and escaped. Unknown fields follow, labelled by field number.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class ProtoTextPrinter {

    /**
     * A fixed run of 80 spaces that appendIndent copies in chunks.
     */
    public static final char[] SPACES;

    static {
        char[] cArr = new char[80];
        SPACES = cArr;
        Arrays.fill(cArr, ' ');
    }

    /**
     * Lists and maps expand into one line per element under the same name, so a list of three
     * values prints three lines with that field name. Every other value starts on a new line at
     * the given indent.
     */
    public static void appendField(StringBuilder builder, int indentSize, String fieldName, Object fieldValue) {
        if (fieldValue instanceof List) {
            for (Object item : (List) fieldValue) {
                appendField(builder, indentSize, fieldName, item);
            }
            return;
        }
        if (fieldValue instanceof Map) {
            Iterator it = ((Map) fieldValue).entrySet().iterator();
            while (it.hasNext()) {
                appendField(builder, indentSize, fieldName, (Map.Entry) it.next());
            }
            return;
        }
        builder.append('\n');
        appendIndent(indentSize, builder);
        String newName = "";
        // Each uppercase letter after the first gets an underscore before it: "FooBar" becomes
        // "foo_bar" and "URL" becomes "u_r_l". An empty name stays empty.
        if (!fieldName.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            sb.append(Character.toLowerCase(fieldName.charAt(0)));
            for (int i = 1; i < fieldName.length(); i++) {
                char ch = fieldName.charAt(i);
                if (Character.isUpperCase(ch)) {
                    sb.append("_");
                }
                sb.append(Character.toLowerCase(ch));
            }
            newName = sb.toString();
        }
        builder.append(newName);
        if (fieldValue instanceof String) {
            builder.append(": \"");
            String text = (String) fieldValue;
            int length = text.length();
            StringBuilder escaped = null;
            // escaped is created only when a character has a table entry, and copied marks how
            // much of text is already transferred. Example: if only index 3 has an entry, chars
            // 0–2 are copied, the replacement is appended, and copied becomes 4. The rest is added
            // after the loop. Without any entries the string is appended unchanged.
            int copied = 0;
            int i = 0;
            while (true) {
                if (i >= length) {
                    if (escaped != null) {
                        if (copied < length) {
                            escaped.append(text, copied, length);
                        }
                        text = escaped.toString();
                    }
                    break;
                }
                char ch = text.charAt(i);
                // text with non-ASCII characters is escaped from its UTF-8 bytes
                if (ch > 0x7f) {
                    // The whole string is re-escaped from its UTF-8 bytes, and any partial work in
                    // escaped is dropped.
                    text = TextEscaper.escapeBytes(text.getBytes(StandardCharsets.UTF_8));
                    break;
                }
                String replacement = TextEscaper.ESCAPE_TABLE[ch];
                if (replacement != null) {
                    if (escaped == null) {
                        escaped = new StringBuilder(length + 16);
                    }
                    if (copied < i) {
                        escaped.append(text, copied, i);
                    }
                    escaped.append(replacement);
                    copied = i + 1;
                }
                i++;
            }
            builder.append(text);
            builder.append('\"');
            return;
        }
        if (fieldValue instanceof FileInfo) {
            builder.append(": \"");
            builder.append(TextEscaper.escapeBytes(((FileInfo) fieldValue).toByteArray()));
            builder.append('\"');
            return;
        }
        // Nested messages open a brace and print their fields at indent + 2. The closing brace
        // goes on its own line at the original indent.
        if (fieldValue instanceof LiteMessage) {
            int indent = indentSize + 2;
            builder.append(" {");
            appendMessageFields((LiteMessage) fieldValue, builder, indent);
            builder.append("\n");
            appendIndent(indentSize, builder);
            builder.append("}");
            return;
        }
        // Map entries print as a nested block holding a "key" field and a "value" field.
        if (fieldValue instanceof Map.Entry) {
            int indent2 = indentSize + 2;
            builder.append(" {");
            Map.Entry entry = (Map.Entry) fieldValue;
            appendField(builder, indent2, "key", entry.getKey());
            appendField(builder, indent2, "value", entry.getValue());
            builder.append("\n");
            appendIndent(indentSize, builder);
            builder.append("}");
            return;
        }
        // Any other value is printed through its string form, e.g. Integer 5 gives "name: 5".
        builder.append(": ");
        builder.append(fieldValue);
    }

    /**
     * Only non-static methods with names of three or more characters count. Setter names are
     * recorded whatever their visibility. Public no-argument has- and get-methods are kept by
     * name, and the TreeMap makes the getters print in alphabetical order.
     */
    public static void appendMessageFields(LiteMessage message, StringBuilder builder, int indentSize) {
        HashSet hashSet = new HashSet();
        HashMap hashMap = new HashMap();
        TreeMap treeMap = new TreeMap();
        for (Method method : message.getClass().getDeclaredMethods()) {
            if (!Modifier.isStatic(method.getModifiers()) && method.getName().length() >= 3) {
                if (method.getName().startsWith("set")) {
                    hashSet.add(method.getName());
                } else if (Modifier.isPublic(method.getModifiers()) && method.getParameterTypes().length == 0) {
                    if (method.getName().startsWith("has")) {
                        hashMap.put(method.getName(), method);
                    } else if (method.getName().startsWith("get")) {
                        treeMap.put(method.getName(), method);
                    }
                }
            }
        }
        Iterator it = treeMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String strSubstring = ((String) entry.getKey()).substring(3);
            // A getXxxList returning List prints as a repeated field named after Xxx.
            // OrBuilderList getters and a bare getList are excluded.
            if (strSubstring.endsWith("List") && !strSubstring.endsWith("OrBuilderList") && !strSubstring.equals("List")) {
                Method method3 = (Method) entry.getValue();
                if (method3 != null && method3.getReturnType().equals(List.class)) {
                    appendField(builder, indentSize, strSubstring.substring(0, strSubstring.length() - 4), LiteMessage.invokeMethod(method3, message));
                    continue;
                }
            }
            // A public, non-deprecated getXxxMap returning Map prints its entries under the name
            // Xxx.
            if (strSubstring.endsWith("Map") && !strSubstring.equals("Map")) {
                Method method2 = (Method) entry.getValue();
                if (method2 != null && method2.getReturnType().equals(Map.class) && !method2.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(method2.getModifiers())) {
                    appendField(builder, indentSize, strSubstring.substring(0, strSubstring.length() - 3), LiteMessage.invokeMethod(method2, message));
                    continue;
                }
            }
            // A getter counts as a field only if a matching setter exists. getXxxBytes is skipped
            // when getXxx exists, so such a value is not printed a second time as bytes.
            if (hashSet.contains("set".concat(strSubstring)) && (!strSubstring.endsWith("Bytes") || !treeMap.containsKey("get".concat(strSubstring.substring(0, strSubstring.length() - 5))))) {
                Method method4 = (Method) entry.getValue();
                Method method5 = (Method) hashMap.get("has".concat(strSubstring));
                if (method4 != null) {
                    Object value = LiteMessage.invokeMethod(method4, message);
                    boolean z;
                    // without a has-method, a field is printed only when it differs from its default
                    if (method5 != null) {
                        z = (Boolean) LiteMessage.invokeMethod(method5, message);
                    } else if (value instanceof Boolean) {
                        z = (Boolean) value;
                    } else if (value instanceof Integer) {
                        z = ((Integer) value).intValue() != 0;
                    } else if (value instanceof Float) {
                        // Raw bits make -0.0 count as set, while 0.0 does not.
                        z = Float.floatToRawIntBits(((Float) value).floatValue()) != 0;
                    } else if (value instanceof Double) {
                        z = Double.doubleToRawLongBits(((Double) value).doubleValue()) != 0L;
                    } else if (value instanceof String) {
                        z = !value.equals("");
                    } else if (value instanceof FileInfo) {
                        z = !value.equals(FileInfo.EMPTY);
                    } else if (value instanceof DefaultInstanceProvider) {
                        // A message counts as set unless it is the very default instance, compared
                        // by identity.
                        z = value != ((DefaultInstanceProvider) value).getDefaultInstance();
                    } else if (value instanceof Enum) {
                        // The enum constant with ordinal 0 is treated as the default.
                        z = ((Enum) value).ordinal() != 0;
                    } else {
                        z = true;
                    }
                    if (z) {
                        appendField(builder, indentSize, strSubstring, value);
                    }
                }
            }
        }
        if (message instanceof ExtendableLiteMessage) {
            Iterator extensionIterator = ((ExtendableLiteMessage) message).extensions.entryIterator();
            if (extensionIterator.hasNext()) {
                ExtensionInfo key = (ExtensionInfo) ((Map.Entry) extensionIterator.next()).getKey();
                throw null;
            }
        }
        UnknownFields unknownFields = message.unknownFields;
        if (unknownFields != null) {
            for (int i = 0; i < unknownFields.count; i++) {
                // Shifting the tag right by 3 drops the wire-type bits and leaves the field
                // number, e.g. tag 18 prints as field 2.
                appendField(builder, indentSize, String.valueOf(unknownFields.tags[i] >>> 3), unknownFields.values[i]);
            }
        }
    }

    /**
     * Appends in chunks of at most 80 spaces, e.g. 170 becomes 80 + 80 + 10. Zero or a negative
     * count appends nothing.
     */
    public static void appendIndent(int indentSize, StringBuilder builder) {
        while (indentSize > 0) {
            char[] cArr = SPACES;
            int i = 80;
            if (indentSize <= 80) {
                i = indentSize;
            }
            builder.append(cArr, 0, i);
            indentSize -= i;
        }
    }
}
