package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

public abstract class MessageFactory<MessageType extends MessageLite> implements Parser<MessageType> {
    // Touches the shared registry once when the class is initialised.
    static {
        // The returned instance is discarded; only the initialisation side effect matters.
        ExtensionRegistryLite.getEmptyRegistry();
    }
}
