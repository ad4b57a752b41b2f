package unnamed

import com.google.protobuf.ByteString
import com.google.protobuf.CodedOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ProtoMessageTest {

    private val parser = ProtoMessage.getDefaultInstance().parserForType

    @Test
    fun survivesARoundTripThroughItsBuilder() {
        val wire = ByteString.newOutput()
        CodedOutputStream.newInstance(wire).run {
            writeString(1, "NSE")
            writeInt64(3, 1_700_000_000_000)
            writeBytes(5, ByteString.copyFrom(byteArrayOf(8, 42)))
            writeBytes(5, ByteString.EMPTY)
            writeBytes(6, ByteString.EMPTY)
            writeString(7, "NIFTY 50")
            writeBool(8, true)
            flush()
        }
        val parsed = parser.parseFrom(wire.toByteString())
        assertEquals("NIFTY 50", parsed.getName())
        assertTrue(parsed.hasTimestamp())
        assertEquals(1_700_000_000_000, parsed.getTimestamp())
        assertTrue(parsed.getFlag())
        assertEquals(2, parsed.getEntriesCount())
        assertEquals(1, parsed.getListO().size)

        val builder = ProtoMessage.newBuilder().mergeFrom(parsed)
        val edited = builder.setEntries(1, parsed.getEntries(0).toBuilder()).clearListO().build()
        val back = parser.parseFrom(edited.toByteArray())

        assertEquals(edited, back)
        assertEquals(parsed.getEntries(0), back.getEntries(1))
        assertEquals(0, back.getListO().size)
        assertEquals("NIFTY 50", back.getName())
        // The builder copied before writing: the parsed message is unchanged.
        assertEquals(1, parsed.getListO().size)
        assertEquals(ByteString.EMPTY, parsed.getEntries(1).toByteString())
    }
}
