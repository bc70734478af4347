// Stand-in for the app's string decoder, whose code is not part of this project: it decodes
// nothing and hands each text back as given, so the names in AssetNames stay hidden.
package com.norlevio.hillc.resource;

public final class StringDecoder {

	public static String decrypt(String text){
		return text;
	}
}
