package unnamed;

import java.util.Collections;
import java.util.List;

public final class ProtoMessage extends of1<ProtoMessage, ProtoMessage.Builder> implements ch1 {
    public static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
    public static volatile jh1<ProtoMessage> PARSER;
    public int bitField0;
    public int count;
    public wf1<z81> entries;
    public boolean flag;
    public wf1<x91> listX;
    public String label;
    public wf1<o81> listO;
    public wf1<b91> listB;
    public long timestamp;
    public String name;

    static {
        of1.a(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    public ProtoMessage() {
        this.name = "";
        this.listO = n();
        this.listB = n();
        this.entries = n();
        this.label = "";
        this.listX = n();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.i();
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoMessage getDefaultInstanceForType() {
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
        this.listO = n();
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
            throw null;
        } else {
            if (!this.entries.a()) {
                wf1<z81> array = this.entries;
                this.entries = of1.a(array);
            }

            this.entries.set(index, value);
        }
    }

    @Override
    public final Object a(int entries, Object arg0, Object arg1) {
        switch (d91.a[entries - 1]) {
            case 1:
                return new ProtoMessage();
            case 2:
                return new Builder((d91) null);
            case 3:
                Object[] globalClass = new Object[]{"", "", "", "", "", b91.class, "", z81.class, "", o81.class, "", "", "", x91.class};
                return of1.a(DEFAULT_INSTANCE, "", globalClass);

            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                jh1 protoManager = PARSER;
                if (protoManager == null) {
                    synchronized (ProtoMessage.class) {
                        protoManager = PARSER;
                        if (protoManager == null) {
                            protoManager = new of1.a<>(DEFAULT_INSTANCE);
                            PARSER = protoManager;
                        }
                    }
                }

                return protoManager;
            case 6:
                return Byte.valueOf((byte) 1);
            case 7:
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

    public static final class Builder extends of1.b<ProtoMessage, Builder> implements ch1 {
        public Builder() {
            super(ProtoMessage.getDefaultInstanceForType());
        }

        public final int getEntriesCount() {
            return ((ProtoMessage) d).getEntriesCount();
        }

        public final List<o81> getListOList() {
            return Collections.unmodifiableList(((ProtoMessage) d).getListO());
        }

        public final z81 getEntries(int index) {
            return ((ProtoMessage) this.d).getEntries(index);
        }

        public final Builder setEntries(int index, z81.a method) {
            if (e_2) {
                l();
                e_2 = false;
            }
            ProtoMessage.accessSetEntries((ProtoMessage) d, index, (z81) ((z81) (of1) method.r()));
            return this;
        }

        public final Builder clearEntries() {
            if (e_2) {
                l();
                e_2 = false;
            }

            ProtoMessage.accessClearListO((ProtoMessage) d);
            return this;
        }

        public Builder(d91 ignored) {
            this();
        }
    }
}
