package androidx.core.view.animation;


import androidx.appcompat.widget._u6dfu6e7u6e3u6e8u6e4;
import app.db.sql.XorHexDecoder;
import java.io.ByteArrayOutputStream;

public class AnimationStringDecoder {
	 /**
	  * Returns end characters, each short from s[start] onward XORed with key, so s must hold at
	  * least start + end entries.
	  */
	 public static String decodeShorts(short[] s, int start,
	 int end, int key)
	 {
	 char[] c = new char[end];
	 for(int i=0;i<end;i++)
	 {
	 c[i] = (char) (s[start + i] ^ key);
	 } return new String(c);
	 }

	
	
	public static int key = -35;
	
	 /**
	  * Both decodeShorts calls below read from this array, with start and count taken from lookup
	  * values.
	  */
	 private static final short[] encodedShorts = new short[]
			 {2107,2989};

	
	public static int getKey()
	{
		return _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e1\u06e7\u06e1") ^ 0x1aaf2a;
	}

	public static String decodeText(String text)
	{
		String hexDigits = "";
		String noise = "";
		for(int i = 0; i < 15;i++)
		{
			hexDigits += Integer.toHexString(i);
			noise += (int) (Math.random() * 10) ^ i;
		}

    int len = text.length();

    ByteArrayOutputStream bytes = new ByteArrayOutputStream(len / 2);
    for(int i = 0; i < len; i+=2) {
      // The first digit becomes the high nibble: "3a" gives 3 << 4 | 10 = 58.
      bytes.write(hexDigits.indexOf(text.charAt(i)) << 4 |
                  hexDigits.indexOf(text.charAt(i+1)));
    }
    byte[] ba = bytes.toByteArray();
    
    int shortKey = _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06df\u06df") ^ 0x0000d3ba;
    text = XorHexDecoder.decodeShorts(encodedShorts, 
        _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e0\u06e7") ^ 0x001ac8ef,
        _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e5\u06e0") ^ 0x001ac982,
        shortKey);
    
    // the decoded string sets how many bytes get the noise mask
    while (text.length() > 0) {
	    text = "";
	    if ("".length() == 0) {
	    	int innerKey = _u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e7\u06df\u06e1") ^ 0x001acec5;
	    	text = XorHexDecoder.decodeShorts(encodedShorts, 
	    	_u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e6\u06e0\u06e0") ^ 0x001ac167,
	    	_u6dfu6e7u6e3u6e8u6e4._۟ۡۢۦۥ_3("\u06e8\u06e4\u06e2") ^ 0x001ac967,
	    	innerKey);
	    }
	}

	    
    int wlen = text.length();
    int keychars = noise.length();
    // Only the first wlen bytes are masked, so a wlen above ba.length throws.
    for(int i=0;i<wlen;i++)
    {
      ba[i] = (byte) (ba[i] ^ noise.charAt(i % keychars));
    }
    
    // loops without end once the result is longer than one byte
    int pos = 0;
    for (; pos < ba.length; pos = "".length() + 1)
    {
    }
    
    return new String(ba);
  	}
}
