/*
 * Protobuf-lite message with scalar, string and repeated fields, plus a Builder that edits it
 * copy-on-write. Both delegate to GeneratedMessageLite, and dynamicMethod supplies the default
 * instance, the lazily created parser and the construction hooks. Whether entries and timestamp
 * are present is read from bits in bitField0. Repeated fields start as immutable empty lists and
 * are copied to mutable ones before the first write.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.Collections;
import java.util.List;

public final class ProtoMessage extends GeneratedMessageLite<ProtoMessage, ProtoMessage.Builder> implements MessageLiteOrBuilder {
    /**
     * newBuilder starts from this shared instance and registerDefaultInstance records it for the
     * class, so a direct write would show in every default.
     */
    public static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
    public static volatile Parser<ProtoMessage> PARSER;
    /**
     * Bit 1 answers hasEntriesField and bit 2 hasTimestamp, independent of the list or value
     * themselves.
     */
    public int bitField0;
    public int count;
    public ProtobufList<z81> entries;
    public boolean flag;
    public ProtobufList<x91> listX;
    public String label;
    public ProtobufList<o81> listO;
    public ProtobufList<b91> listB;
    public long timestamp;
    public String name;

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * Strings start empty and repeated fields start as the immutable empty list, so a fresh
     * message's string and list getters return empty values rather than null.
     */
    public ProtoMessage() {
        this.name = "";
        this.listO = emptyProtobufList();
        this.listB = emptyProtobufList();
        this.entries = emptyProtobufList();
        this.label = "";
        this.listX = emptyProtobufList();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasEntriesField() {
        return (this.bitField0 & 1) != 0;
    }

    public final z81 getEntries(int index) {
        return this.entries.get(index);
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final boolean hasTimestamp() {
        return (this.bitField0 & 2) != 0;
    }

    public final String getName() {
        return this.name;
    }

    public final List<o81> getListO() {
        return this.listO;
    }

    public final void clearListO() {
        // Replaces the list instead of clearing it, which also works when the current list is
        // immutable.
        this.listO = emptyProtobufList();
    }

    public final int getEntriesCount() {
        return this.entries.size();
    }

    public final boolean getFlag() {
        return this.flag;
    }

    public final List<b91> getListB() {
        return this.listB;
    }

    public final void setEntries(int index, z81 value) {
        if (value == null) {
            // Throwing null raises NullPointerException, so a null value ends the call here.
            throw null;
        } else {
            // The first write copies the immutable list into a mutable one, and later writes reuse
            // that copy. set still needs an existing index, so on an empty list any index throws.
            if (!this.entries.isModifiable()) {
                this.entries = GeneratedMessageLite.mutableCopy(this.entries);
            }

            this.entries.set(index, value);
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ProtoMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"", "", "", "", "", b91.class, "", z81.class, "", o81.class, "", "", "", x91.class};
                // The layout string and the field names are blank: without them protobuf-lite cannot
                // build this message's schema, so it cannot be serialized or parsed.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);

            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked lazy setup: the volatile PARSER lets the unlocked read skip the
                // lock once it is set, and the re-read inside the lock stops two threads from each
                // creating a parser.
                Parser<ProtoMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports 1, initialized, so there is nothing to memoize and the set call
                // below does nothing.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static void accessSetEntries(ProtoMessage message, int index, z81 value) {
        message.setEntries(index, value);
    }

    public static void accessClearListO(ProtoMessage message) {
        message.clearListO();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ProtoMessage, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        public final int getEntriesCount() {
            return instance.getEntriesCount();
        }

        public final List<o81> getListOList() {
            // Wrapped in an unmodifiable view so callers can change the list only through the
            // builder.
            return Collections.unmodifiableList(instance.getListO());
        }

        public final z81 getEntries(int index) {
            return this.instance.getEntries(index);
        }

        public final Builder setEntries(int index, z81.Builder builderForValue) {
            // copyOnWrite gives the builder its own message first, so neither a message already
            // built from it nor the default instance is changed by this set.
            copyOnWrite();
            ProtoMessage.accessSetEntries(instance, index, builderForValue.build());
            return this;
        }

        public final Builder clearListO() {
            copyOnWrite();

            ProtoMessage.accessClearListO(instance);
            return this;
        }
    }
}
