package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * A protobuf-lite message that holds the enum ValidEnumVerifier checks. No code reads a field of
 * it, so it declares none; what it carries on the wire is kept as unknown fields and written back
 * unchanged.
 */
public final class y91 extends GeneratedMessageLite<y91, y91.Builder> implements MessageLiteOrBuilder {
    private static final y91 DEFAULT_INSTANCE = new y91();
    private static final Parser<y91> PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);

    static {
        registerDefaultInstance(y91.class, DEFAULT_INSTANCE);
    }

    /** An enum of this message; ValidEnumVerifier accepts the numbers it knows. */
    public enum a implements com.google.protobuf.Internal.EnumLite {
        UNSPECIFIED(0);

        private final int number;

        a(int number) {
            this.number = number;
        }

        @Override
        public int getNumber() {
            return number;
        }

        public static a forNumber(int number) {
            for (a value : values()) {
                if (value.number == number) return value;
            }
            return null;
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<y91, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new y91();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                return PARSER;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                return null;
        }
    }
}
