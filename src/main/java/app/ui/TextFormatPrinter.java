/*
 * Renders a protobuf-style message as indented text, using reflection. printMessage collects the
 * message class's setters, its public no-argument has-methods and getters, decides which getters
 * are real fields, and hands each value to printField. printField writes a name: value line or a
 * braced block, recursing for nested messages and map entries. Output is appended to a
 * caller-supplied StringBuilder, with each field on a new line and each nesting level adding two
 * spaces of indent. Known fields print in getter-name order, followed by any unknown fields.
 */
package app.ui;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.nio.charset.StandardCharsets;

public abstract class TextFormatPrinter {
    /**
     * Filled with spaces once in the static initialiser and used by appendIndent as a copy source.
     */
    public static final char[] SPACES = new char[80];

    static {
        Arrays.fill(SPACES, ' ');
    }

    /**
     * Appends i spaces in chunks of at most 80; zero or a negative i appends nothing. Example: 170
     * appends 80, then 80, then 10.
     */
    public static void appendIndent(int i, StringBuilder stringBuilder) {
        while (i > 0) {
            stringBuilder.append(SPACES, 0, i > 80 ? 80 : i);
            i -= 80;
        }
    }

    /**
     * Lists and maps expand into one printField call per element or entry under the same name, so
     * a repeated field prints as repeated lines.
     */
    public static void printField(StringBuilder stringBuilder, int i, String str, Object obj) {
        if (obj instanceof List) {
            for (Object element : (List) obj) {
                printField(stringBuilder, i, str, element);
            }
            return;
        }
        if (obj instanceof Map) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                printField(stringBuilder, i, str, entry);
            }
            return;
        }
        stringBuilder.append('\n');
        appendIndent(i, stringBuilder);
        if (!str.isEmpty()) {
            // field names are written in snake_case
            StringBuilder snakeCase = new StringBuilder();
            snakeCase.append(Character.toLowerCase(str.charAt(0)));
            // Each uppercase letter after the first gets an underscore before it: "fooBarId"
            // becomes "foo_bar_id" and "URL" becomes "u_r_l".
            for (int index = 1; index < str.length(); index++) {
                char charAt = str.charAt(index);
                if (Character.isUpperCase(charAt)) {
                    snakeCase.append("_");
                }
                snakeCase.append(Character.toLowerCase(charAt));
            }
            str = snakeCase.toString();
        }
        stringBuilder.append(str);
        // Strings are encoded as UTF-8, escaped by CoroutineHelpers.escapeBytes the same way
        // LiteralBytes values are, and wrapped in double quotes.
        if (obj instanceof String) {
            stringBuilder.append(": \"");
            String text = (String) obj;
            stringBuilder.append(CoroutineHelpers.escapeBytes(new LiteralBytes(text.getBytes(StandardCharsets.UTF_8))));
            stringBuilder.append('"');
        } else if (obj instanceof LiteralBytes) {
            stringBuilder.append(": \"");
            stringBuilder.append(CoroutineHelpers.escapeBytes((LiteralBytes) obj));
            stringBuilder.append('"');
        } else if (obj instanceof ProtoMessage) {
            stringBuilder.append(" {");
            printMessage((ProtoMessage) obj, stringBuilder, i + 2);
            stringBuilder.append("\n");
            appendIndent(i, stringBuilder);
            stringBuilder.append("}");
        } else if (obj instanceof Map.Entry) {
            stringBuilder.append(" {");
            Map.Entry entry = (Map.Entry) obj;
            int nested = i + 2;
            printField(stringBuilder, nested, "key", entry.getKey());
            printField(stringBuilder, nested, "value", entry.getValue());
            stringBuilder.append("\n");
            appendIndent(i, stringBuilder);
            stringBuilder.append("}");
        } else {
            // Anything else, such as numbers, booleans and enums, prints through its string form
            // after a colon; null prints as null.
            stringBuilder.append(": ");
            stringBuilder.append(obj);
        }
    }

    public static void printMessage(Message message, StringBuilder stringBuilder, int i) {
        // Setters are collected by name only, and has-methods and getters by name to Method. The
        // TreeMap keeps getters sorted alphabetically, which sets the order of the printed fields.
        HashSet hashSet = new HashSet();
        HashMap hashMap = new HashMap();
        TreeMap treeMap = new TreeMap();
        // Only methods declared on the message's own class are scanned; inherited ones are not.
        for (Method method : message.getClass().getDeclaredMethods()) {
            if (!Modifier.isStatic(method.getModifiers())) {
                if (method.getName().length() >= 3) {
                    // A non-static method whose name starts with set counts as a setter regardless
                    // of its visibility or parameters; has and get methods must be public and take
                    // no arguments.
                    if (method.getName().startsWith("set")) {
                        hashSet.add(method.getName());
                    } else if (Modifier.isPublic(method.getModifiers())) {
                        if (method.getParameterTypes().length == 0) {
                            if (method.getName().startsWith("has")) {
                                hashMap.put(method.getName(), method);
                            } else if (method.getName().startsWith("get")) {
                                treeMap.put(method.getName(), method);
                            }
                        }
                    }
                }
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) treeMap.entrySet()) {
            String str = (String) entry.getKey();
            String str2 = "get";
            str = str.substring(3);
            // Repeated fields: getXxxList returning List prints each element under the name Xxx,
            // so getTagsList prints as tags lines. OrBuilderList getters and a bare getList are
            // excluded.
            boolean z = str.endsWith("List") && !str.endsWith("OrBuilderList") && !str.equals("List");
            if (z) {
                Method method3 = (Method) entry.getValue();
                z = method3 != null && method3.getReturnType().equals(List.class);
                if (z) {
                    printField(stringBuilder, i, str.substring(0, str.length() - 4), ProtoMessage.invokeGetter(method3, message));
                    continue;
                }
            }
            // Map fields work the same way: a public, non-deprecated getXxxMap returning Map
            // prints its entries under Xxx. A getter that fails the List or Map checks falls
            // through to the singular test below.
            z = str.endsWith("Map") && !str.equals("Map");
            if (z) {
                Method method4 = (Method) entry.getValue();
                z = method4 != null && method4.getReturnType().equals(Map.class) && !method4.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(method4.getModifiers());
                if (z) {
                    printField(stringBuilder, i, str.substring(0, str.length() - 3), ProtoMessage.invokeGetter(method4, message));
                    continue;
                }
            }
            // Singular fields need a matching setter. A getXxxBytes getter is skipped when getXxx
            // also exists, so with getName and getNameBytes both present only getName prints.
            z = hashSet.contains("set".concat(str)) && (!str.endsWith("Bytes") || !treeMap.containsKey(str2 + str.substring(0, str.length() - 5)));
            if (z) {
                Method method2 = (Method) entry.getValue();
                Method method5 = (Method) hashMap.get("has".concat(str));
                if (method2 != null) {
                    Object invokeGetter = ProtoMessage.invokeGetter(method2, message);
                    if (method5 == null) {
                        // without a has-method, fields holding their default value are skipped
                        boolean isDefault;
                        // Floats and doubles compare raw bits, so -0.0 counts as set while +0.0 is
                        // the default. Enums are default at ordinal 0. A message is default when
                        // it is the very object its own dynamicMethod(6) returns.
                        if (invokeGetter instanceof Boolean) {
                            isDefault = !((Boolean) invokeGetter);
                        } else if (invokeGetter instanceof Integer) {
                            isDefault = ((Integer) invokeGetter).intValue() == 0;
                        } else if (invokeGetter instanceof Float) {
                            isDefault = Float.floatToRawIntBits(((Float) invokeGetter).floatValue()) == 0;
                        } else if (invokeGetter instanceof Double) {
                            isDefault = Double.doubleToRawLongBits(((Double) invokeGetter).doubleValue()) == 0L;
                        } else if (invokeGetter instanceof String) {
                            isDefault = invokeGetter.equals("");
                        } else if (invokeGetter instanceof LiteralBytes) {
                            isDefault = invokeGetter.equals(LiteralBytes.EMPTY);
                        } else if (invokeGetter instanceof Message) {
                            isDefault = invokeGetter == (ProtoMessage) ((ProtoMessage) (Message) invokeGetter).dynamicMethod(6);
                        } else {
                            isDefault = invokeGetter instanceof Enum && ((Enum) invokeGetter).ordinal() == 0;
                        }
                        z = !isDefault;
                    } else {
                        // When a has-method exists, its Boolean result alone decides whether the
                        // field prints.
                        Boolean bool = (Boolean) ProtoMessage.invokeGetter(method5, message);
                        z = bool.booleanValue();
                    }
                    if (z) {
                        printField(stringBuilder, i, str, invokeGetter);
                    }
                }
            }
        }
        // The message must be a ProtoMessage here, or the cast throws; unknown fields print after
        // all known ones, named by field number.
        UnknownFieldSet unknownFieldSet = ((ProtoMessage) message).unknownFields;
        if (unknownFieldSet != null) {
            for (int i2 = 0; i2 < unknownFieldSet.count; i2++) {
                // Example: tag 42 prints under the name 5.
                int i3 = unknownFieldSet.tags[i2];
                // the tag shifted right by 3 is the field number
                printField(stringBuilder, i, String.valueOf(i3 >>> 3), unknownFieldSet.values[i2]);
            }
        }
    }
}
