/*
 * Sends a text request to a branch server over TCP and collects the reply as a byte array. Each
 * receive method handles one reply framing: a decimal size in bytes 90..109, a decimal size in the
 * first 10 bytes, a 4-byte little-endian size at the start, or a stream ending in a zero byte.
 * Every call reads its host from the static gecerli_SUBE, so that must hold a branch (for example
 * one loaded by INFLATE_SUBELER) before any send. Failures surface through the shared static
 * connectionResult, not through exceptions.
 */
package com.quaretor.Quandroid;

import android.content.SharedPreferences;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Vector;

/**
 * Single shared client, obtained via getInstance. Each SendAndReceive* call opens a new socket to
 * the current branch's SERVER_IP on port 29029, sends msg and collects the reply. On IOException
 * it returns whatever bytes arrived, except SendAndReceive, which returns a single zero byte, and
 * stores the message in connectionResult.
 */
public class Communicate
{
	public String serverMessage;
	/**
	 * Created on the first getInstance call and returned by every later one.
	 */
	private static Communicate m_instance = null;
	public static final int READSIZE = 1024;
	/**
	 * Capacity of receivedBytes; SendAndReceive stores at most this many reply bytes.
	 */
	public static final int COMMSIZE = 1512000;
	/**
	 * Allocated once per instance and overwritten by each SendAndReceive call; callers get a
	 * separate array, not this buffer.
	 */
	byte [] receivedBytes = new byte [COMMSIZE];
	/**
	 * Static, so changing it redirects every later call on the instance, whichever method is used.
	 */
	public static SUBELER gecerli_SUBE = new SUBELER();
	public String hostName = "";
	public static final int SERVER_PORT = 29029;

	/**
	 * Set to the exception message on failure. Nothing shown clears it on success, so it can still
	 * hold an earlier call's error.
	 */
	public static String connectionResult="";

	/**
	 * Package-private, so code outside the package reaches the instance only through getInstance.
	 */
	Communicate()
	{
	}

	/**
	 * Stops reading once more than SIZE + 110 bytes have arrived; the 110 header bytes count
	 * toward the total. Example: header text "500" gives SIZE 500, so the loop ends after the read
	 * that takes the total past 610. Because reads take up to 1024 bytes, the result can hold
	 * extra bytes. It also ends when the server closes the stream.
	 */
	public byte[] SendAndReceiveX(String msg)
	{
		Log.w("SendAndRec_XX: ", msg);
		byte[] buffer = new byte[READSIZE];
		// Sized 32 but only the first 20 bytes are filled; the other 12 stay zero.
		byte[] bytes = new byte[32];
		ByteArrayOutputStream outBytes = new ByteArrayOutputStream();
		try
		{
			Socket client = new Socket(gecerli_SUBE.SERVER_IP, SERVER_PORT); // connect server-3
			InputStream in = client.getInputStream();
			OutputStream out = client.getOutputStream();
			out.write(msg.getBytes()); // send-1
			out.flush();
			int q, SIZE = 0, nBytesReadSoFar = 0, n;
			boolean szGotten = false;
			while ((n = in.read(buffer, 0, READSIZE)) != -1)
			{

				outBytes.write(buffer, 0, n);
				nBytesReadSoFar += n;
				if (!szGotten)
				{
					// The size field is not complete until 110 bytes have arrived, however many
					// reads that takes.
					if (nBytesReadSoFar < 110)
						continue;
					// the payload size is sent as text in bytes 90..109 of the header
					byte[] header = outBytes.toByteArray();
					// Copies the whole reply so far so the field can be read even if it spans
					// several reads.
					q = 0;
					for (int i = 90; i < 110; i++)
						bytes[q++] =header[i];

					try
					{
						// The zero padding and any spaces are at most U+0020, so trim removes
						// them. Example: "   500" plus 12 zero bytes parses to 500.
						SIZE = Integer.parseInt((new String(bytes)).trim());
					}
					catch (NumberFormatException e)
					{
						connectionResult = e.getMessage();
						Log.w("NumberFormatException : ", "" + e.getMessage());
						// Unparseable size text ends the read, and the bytes received so far are
						// returned.
						break;
					}
					szGotten = true;
				}
				// The 10,000,000-byte cap bounds the read even if the announced size is huge.
				if ((nBytesReadSoFar > SIZE + 110) || (nBytesReadSoFar >= 10000000))
				{
					break;
				}
			} 
			outBytes.flush();
			Log.w("outBytes: ", new String(outBytes.toByteArray()));
			
			out.close();
			in.close();
		} 
		catch (IOException e) 
		{
			connectionResult = e.getMessage();
			Log.w("IOException : ", e.getMessage());
		}

		// After an IOException this is whatever arrived before the failure, possibly empty.
		return outBytes.toByteArray();

	}


	/**
	 * The first four bytes of the first read give the total reply length, low byte first. Example:
	 * 10 27 00 00 (hex) is 0x2710 = 10000, so reading stops once 10000 or more bytes have arrived.
	 * The returned bytes include those four.
	 */
	public byte[] SendAndReceiveStockDef(String msg)
	{
		Log.w("SendAndReceiveStockDef : ", msg);
		byte[] buffer = new byte[READSIZE];
		ByteArrayOutputStream outBytes = new ByteArrayOutputStream();
		int n;

		try
		{
			Socket client = new Socket(gecerli_SUBE.SERVER_IP, SERVER_PORT); // connect-3
			InputStream in = client.getInputStream();
			OutputStream out = client.getOutputStream();
			out.write(msg.getBytes()); // send-1
			out.flush();
			int nBytesReadSoFar = 0, SIZE = 0;
			ByteBuffer bb;
			boolean szGotten = false;

			while ((n = in.read(buffer, 0, READSIZE)) != -1)
			{
				outBytes.write(buffer, 0, n);
				nBytesReadSoFar += n;
				if (!szGotten)
				{
					// Reads from buffer, which holds only the first read's bytes; the size is
					// taken once and never re-read.
					bb = ByteBuffer.wrap(buffer, 0, 4);
					bb.order(ByteOrder.LITTLE_ENDIAN);
					SIZE = bb.getInt();
					szGotten = true;
					Log.w("SendAndReceiveStockDef........................................................... ", "m.SIZE:" + SIZE);
				}
				// A size of zero or less satisfies this at once, so only the first read is
				// returned.
				if ((nBytesReadSoFar >= SIZE) || (nBytesReadSoFar >= 10000000))
					break;
			} // while

			
			outBytes.flush();
			out.close();
			in.close();
			client.close();
		} 
		catch (IOException e) 
		{
			connectionResult = e.getMessage();
			Log.w("IOException : ", e.getMessage());
		}

		return outBytes.toByteArray();

	}



	/**
	 * Uses the same framing as SendAndReceiveStockDef. Testing the cap before the size gives the
	 * same result as testing both together.
	 */
	public byte[] SendAndReceivePosMenu(String msg)
	{
		Log.w("SendAndReceivePosMenu : ", msg);
		byte[] buffer = new byte[READSIZE];
		ByteArrayOutputStream outBytes = new ByteArrayOutputStream();
		int n;

		try
		{
			Socket client = new Socket(gecerli_SUBE.SERVER_IP, SERVER_PORT); // connect-3
			InputStream in = client.getInputStream();
			OutputStream out = client.getOutputStream();
			out.write(msg.getBytes()); // send-1
			out.flush();
			int nBytesReadSoFar = 0, SIZE = 0;
			ByteBuffer bb;
			boolean szGotten = false;

			while ((n = in.read(buffer, 0, READSIZE)) != -1)
			{
				outBytes.write(buffer, 0, n);
				nBytesReadSoFar += n;
				if (!szGotten)
				{
					bb = ByteBuffer.wrap(buffer, 0, 4);
					bb.order(ByteOrder.LITTLE_ENDIAN); 
					SIZE = bb.getInt();
					szGotten = true;
					Log.w("SendAndReceivePosMenu........................................................... ", "m.SIZE:" + SIZE);
				}
				if (nBytesReadSoFar >= 10000000)
					break;
				
				if (nBytesReadSoFar >= SIZE)
					break;
			} 

			outBytes.flush();
			out.close();
			in.close();
			client.close();
		} 
		catch (IOException e) 
		{
			connectionResult = e.getMessage();
			Log.w("IOException : ", e.getMessage());
		}

		return outBytes.toByteArray();

	}
	

	/**
	 * Uses the same 4-byte little-endian length framing as SendAndReceiveStockDef.
	 */
	public byte[] SendAndReceiveStandart(String msg)
	{
		Log.w("SendAndReceiveStandart : ", msg);
		byte[] buffer = new byte[READSIZE];
		ByteArrayOutputStream outBytes = new ByteArrayOutputStream();
		int n;

		try
		{
			Socket client = new Socket(gecerli_SUBE.SERVER_IP, SERVER_PORT); // connect-3
			InputStream in = client.getInputStream();
			OutputStream out = client.getOutputStream();
			out.write(msg.getBytes()); // send-1
			out.flush();
			int nBytesReadSoFar = 0, SIZE = 0;
			ByteBuffer bb;
			boolean szGotten = false;

			while ((n = in.read(buffer, 0, READSIZE)) != -1)
			{
				outBytes.write(buffer, 0, n);
				nBytesReadSoFar += n;
				if (!szGotten)
				{
					bb = ByteBuffer.wrap(buffer, 0, 4);
					bb.order(ByteOrder.LITTLE_ENDIAN); 
					SIZE = bb.getInt();
					szGotten = true;
					Log.w("SendAndReceiveStandart........................................................... ", "m.SIZE:" + SIZE);
				}
				if ((nBytesReadSoFar >= SIZE) || (nBytesReadSoFar >= 10000000))
					break;
			} 

			
			outBytes.flush();
			out.close();
			in.close();
			client.close();
		} 
		catch (IOException e) 
		{
			connectionResult = e.getMessage();
			Log.w("IOException : ", e.getMessage());
		}

		return outBytes.toByteArray();

	}
	
	/**
	 * The first 10 bytes carry the whole reply length as decimal text, header included. Example: "
	 * 2048" parses to 2048, and reading stops once 2048 or more bytes have arrived. Unlike
	 * SendAndReceiveX, the end test is >= SIZE with no header offset added.
	 */
	public byte[] SendAndReceiveW(String msg)
	{
		byte[] buffer = new byte[READSIZE];
		byte[] bytes = new byte[32];
		ByteArrayOutputStream outBytes = new ByteArrayOutputStream();
		try
		{
			Socket client = new Socket(gecerli_SUBE.SERVER_IP, SERVER_PORT); // connect server-3
			InputStream in = client.getInputStream();
			OutputStream out = client.getOutputStream();
			out.write(msg.getBytes()); // send-1
			out.flush();
			int q, SIZE = 0, nBytesReadSoFar = 0, n;
			boolean szGotten = false;
			while ((n = in.read(buffer, 0, READSIZE)) != -1)
			{
				outBytes.write(buffer, 0, n);
				nBytesReadSoFar += n;
				if (!szGotten)
				{
					// A size split across reads is parsed only once all 10 bytes are in.
					if (nBytesReadSoFar < 10)
						continue;
					// the total size is sent as text in the first 10 bytes
					byte[] header = outBytes.toByteArray();
					q = 0;
					for (int i = 0; i < 10; i++)
						bytes[q++] =header[i];

					try
					{
						SIZE = Integer.parseInt((new String(bytes)).trim());
					}
					catch (NumberFormatException e)
					{
						connectionResult = e.getMessage();
						Log.w("NumberFormatException : ", "" + e.getMessage());
						break;
					}
					szGotten = true;
				}
				if ((nBytesReadSoFar >= SIZE) || (nBytesReadSoFar >= 10000000))
					break;
			}
			outBytes.flush();
			out.close();
			in.close();
		} 
		catch (IOException e)
		{
			connectionResult = e.getMessage();
			Log.w("IOException : ", e.getMessage());
		}

		return outBytes.toByteArray();

	}
	
	
	public byte[] SendAndReceive(String msg)
	{
		Log.w("SendAndReceive : ", msg);
		// Returned unchanged, a single zero byte, if the connection or a read fails before the
		// copy below.
		byte[] cleanedBytes = new byte[1];

		try 
		{
			Socket client = new Socket(gecerli_SUBE.SERVER_IP, SERVER_PORT); // connect-3
			InputStream in = client.getInputStream();
			OutputStream out = client.getOutputStream();
			out.write(msg.getBytes()); // send-1
			out.flush();
			int c, ix = 0;

			// read until end of stream, buffer full or a zero terminator
			while (((c = in.read()) != -1) && (ix < COMMSIZE))
				if (c != 0)
				{
					// A zero byte ends the reply and is not stored; later bytes stay unread.
					// Example: "OK", 0, "xyz" yields ix = 2.
					receivedBytes[ix++] = (byte) c;
				}
				else
					break;

			// After COMMSIZE bytes no slot is left for the terminator, so it is skipped.
			if (ix < COMMSIZE)
				receivedBytes[ix] = 0;

			// Holds exactly the ix bytes before the terminator; a reply that starts with zero
			// gives an empty array.
			cleanedBytes = new byte[ix];

			for (int i = 0; i < ix; i++)
				if (receivedBytes[i] != 0)
					cleanedBytes[i] = receivedBytes[i];
				else
					break;

			in.close();
			out.close();
		} 
		catch (IOException e) 
		{
			connectionResult = e.getMessage();
			Log.w("IOException : ", e.getMessage());
		}

		return cleanedBytes;

	}

	/**
	 * Connects only to learn which local interface address reaches the server, then closes the
	 * socket. Returns that address as text, "1" if the host cannot be resolved, "2" on another I/O
	 * error, or the exception's text for anything else.
	 */
	public String Return_HostName() 
	{
		hostName="";

		try 
		{
			Socket socket = new Socket(gecerli_SUBE.SERVER_IP, SERVER_PORT);
			hostName = socket.getLocalAddress().getHostAddress();
			socket.shutdownOutput();
			socket.close();
		} 
		catch (UnknownHostException e)
		{
			e.printStackTrace();
			return "1";

		} 
		catch (IOException e1) 
		{
			e1.printStackTrace();
			return "2";
		}
		catch (Exception e2) 
		{
			e2.printStackTrace();
			return e2.toString();
		}

		return hostName;

	}

	/**
	 * Appends Max_Sube entries to Vc without clearing it; the preference keys are numbered from 1.
	 * Returns the zero-based index of the last entry whose GECERLI value is above 0, or -1 if none
	 * is. Example: with Max_Sube 3 and flags set for branches 1 and 3, it returns 2.
	 */
	public int INFLATE_SUBELER( Vector<SUBELER> Vc, SharedPreferences Sp, int Max_Sube)
	{
		int Gecerli=-1;
		
		for (int i=0;i<Max_Sube;i++)
		{	

			SUBELER sube = new SUBELER();
			String nameKey  = String.format ("Sube_%d_Adi", i+1);
			// The key includes a trailing space, e.g. "Sube_1_IP ", so the stored value must use
			// that exact key.
			String ipKey    = String.format ("Sube_%d_IP ", i+1);
			String portKey  = String.format ("Sube_%d_PORT",i+1);
			String gecerliKey = String.format ("GECERLI_%d_Sube", i+1);
			
			// A missing name or IP falls back to its own key string, a missing port to
			// SERVER_PORT, and a missing flag to 0.
			sube.SUBE_ADI   = Sp.getString(nameKey,nameKey);
			sube.SERVER_IP	= Sp.getString(ipKey,ipKey);
			sube.SERVER_PORT  =Sp.getInt(portKey,SERVER_PORT);
			sube.GECERLI_SUBE =Sp.getInt(gecerliKey,0);

			if (sube.GECERLI_SUBE>0)
				Gecerli=i;

			Vc.add(sube);			
			
		}
		
		return Gecerli;
	}
	
	
	
	/**
	 * Lazy creation with no locking; the first caller creates the instance.
	 */
	public static Communicate getInstance()
	{
		if (m_instance == null) 
		{
			m_instance = new Communicate();
		}
		return m_instance;
	}

}
