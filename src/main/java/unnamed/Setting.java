/*
 * Holds a message with an optional value and an int count, following the protobuf-lite pattern:
 * one shared default instance is registered when the class loads, and builders, parsing and the
 * dispatch switch all start from it. The static setters change the Setting they are given, and bit
 * 0 of bitField0 records whether value was set.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

public final class Setting extends AbstractTask implements Dispatchable {
	private static final Setting defaultInstance = new Setting();
	private int bitField0;
	private Value value;
	private int count;

	static {
		// Runs once at class load, so the default is registered before any parse or builder call.
		AbstractTask.registerDefaultInstance(Setting.class,
				defaultInstance);
	}

	public static Builder newBuilder() {
		return (Builder) defaultInstance.createBuilder();
	}

	public static Setting getSharedInstance() {
		return defaultInstance;
	}

	public static Setting getInstance() {
		return defaultInstance;
	}

	public static Setting parseFrom(t86 input, ExtensionRegistryLite registry) {
		return (Setting) AbstractTask.parseFrom(defaultInstance, input,
				registry);
	}

	public static void setValue(Setting setting, Value value) {
		// Throws NullPointerException on null before any field changes.
		value.getClass();
		setting.value = value;
		setting.bitField0 |= 1;
	}

	public static void setCount(Setting setting, int value) {
		setting.count = value;
	}

	// Dispatches the message operation selected by methodToInvoke.
	@Override
	public final Object dispatch(int methodToInvoke, Object arg0, Object arg1) {
		// Codes are 1-based: for example, 4 becomes case 3 and returns a fresh empty Setting;
		// codes outside 1..6 return null.
		switch (methodToInvoke - 1) {
		case 0:
			return (byte) 1;
		case 1:
			return null;
		case 2:
			Object[] objects = new Object[] { "", "", "" };
			return AbstractTask.newMessageInfo(defaultInstance,
					"", objects);
		case 3:
			return new Setting();
		case 4:
			return new Builder(null);
		case 5:
			return defaultInstance;
		}
		return null;
	}

	public final int getCount() {
		return count;
	}

	public final Value getValue() {
		// Never returns null, so an unset value reads as Value's default.
		return value == null ? Value.getDefaultInstance()
				: value;
	}

	// Nested, so that it wins over the Builder inherited from GeneratedMessageLite.
	public static final class Builder extends GeneratedMessageLite.Builder {
		/**
		 * The argument is unused, and every builder starts from the shared default.
		 */
		public Builder(Object ignored) {
			super(defaultInstance);
		}
	}

}
