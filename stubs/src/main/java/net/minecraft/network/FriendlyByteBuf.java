// Stand-in for Minecraft's FriendlyByteBuf.
package net.minecraft.network;

import java.io.*;

public class FriendlyByteBuf {
	private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	private final DataOutputStream out = new DataOutputStream(bytes);
	private DataInputStream in;
	private DataInputStream in() { if (in == null) in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())); return in; }
	/**
	 * Writes a fixed four bytes; Minecraft's VarInt takes one to five.
	 */
	public void writeVarInt(int v) { try { out.writeInt(v); } catch (IOException e) { throw new UncheckedIOException(e); } }
	public void writeUtf(String s) { try { out.writeUTF(s); } catch (IOException e) { throw new UncheckedIOException(e); } }
	public int readVarInt() { try { return in().readInt(); } catch (IOException e) { throw new UncheckedIOException(e); } }
	public String readUtf() { try { return in().readUTF(); } catch (IOException e) { throw new UncheckedIOException(e); } }
}
