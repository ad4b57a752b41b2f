package unnamed;

public class MessageFactory<MessageType extends BaseMessage> implements MessageParser<MessageType> {
    // Touches the shared registry once when the class is initialised.
    static {
        // The returned instance is discarded; only the initialisation side effect matters.
        MessageRegistry.getInstance();
    }
}
