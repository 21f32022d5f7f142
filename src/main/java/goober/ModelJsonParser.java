/*
 * Builds a panel model from a JSON object: parseModel checks the type and size, walks the elements
 * array in order, lets an element take missing keys from an earlier named element, and hands each
 * one to parseElement, which wraps the part tree built by parseFace into a WeightedEffect.
 * parseFace recurses into nested parts, mirroring rotation points, angles and boxes along each
 * axis its texture modifiers select. Every JSON key, facing name and message string is produced
 * once at class initialisation by decode, and decodeTable is read only by position.
 */
package goober;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.minecraft.client.f.c;
import net.minecraft.client.f.fc;

public class ModelJsonParser  {
	private static JsonParser parser = new JsonParser();
	
	
	public static final String typeKey = decode(toCharArray(""));
	public static final String expectedType = decode(toCharArray(""));
	public static final String facingKey = decode(toCharArray(""));
	public static final String partKey = decode(toCharArray(""));
	public static final String rotationKey = decode(toCharArray(""));
	public static final String scaleKey = decode(toCharArray(""));
	public static final String boxKey = decode(toCharArray(""));
	public static final String elementType = decode(toCharArray(""));
	public static final String uvKeyEntry = decode(toCharArray(""));
	public static final String childrenKey = decode(toCharArray(""));
	public static final String partsKey = decode(toCharArray(""));
	public static final String elementsKey = decode(toCharArray(""));
	public static final String nameRefKey = decode(toCharArray(""));
	public static final String textureKey = decode(toCharArray(""));
	public static final String nameKey = decode(toCharArray(""));
	public static final String facingDown = decode(toCharArray(""));
	public static final String uvKey = decode(toCharArray(""));
	public static final String shadeKey = decode(toCharArray(""));
	public static final String originKey = decode(toCharArray(""));
	public static final String rotationAngleKey = decode(toCharArray(""));
	public static final String facesKey = decode(toCharArray(""));
	public static final String sizeKey = decode(toCharArray(""));
	
	
	/**
	 * Read by fixed index: 0 to 3 and 5 to 7 are the facing names parseFacing compares against, 4
	 * prefixes its unknown-facing warning, 8 and 11 prefix the duplicate-name and
	 * unresolved-reference warnings, 10 prefixes a wrong type, and 9, 12, 13 and 14 are the
	 * messages for missing elements, size, texture offset and box data; reordering entries changes
	 * all of these.
	 */
	private static final String[] decodeTable = new String[] {
		decode(toCharArray("")), 
		decode(toCharArray("")), 
		decode(toCharArray("")), 
		decode(toCharArray("")), 
		decode(toCharArray("")), 
		decode(toCharArray("")), 
		decode(toCharArray("")), 
		decode(toCharArray("")),
		decode(toCharArray("")), 
		decode(toCharArray("")), 
		decode(toCharArray("")), 
		decode(toCharArray("")), 
		decode(toCharArray("")), 
		decode(toCharArray("")), 
		decode(toCharArray("")), 
	};
	
	
	
	/**
	 * A mismatched type, a size that cannot be read as two ints, or an absent elements array each
	 * throw JsonParseException before any element is read.
	 */
	public static TexturedPanel parseModel(JsonObject model) {
		String type = JsonUtil.getString(model, typeKey);
		
		if (!Util.areEqual(type, expectedType)) {
			throw new JsonParseException(decodeTable[10] + type);
		}
		
		int[] size = JsonUtil.parseIntArray(model.get(sizeKey), 2);
		
		requireNonNull(size, decodeTable[12]);
		
		final Dimension dimension = new Dimension(size[0], size[1]);
		
		boolean uvLocked = JsonUtil.getBoolean(model, uvKey, false);
		// The cast lets an absent entry through as null so the next check reports it; a value that
		// is not an array throws ClassCastException instead.
		JsonArray elements = (JsonArray)model.get(elementsKey);
		requireNonNull(elements, decodeTable[9]);
		
		// Filled inside the loop, so a reference can only reach an element that appears earlier in
		// the array.
		Map<String,JsonObject> namedModels = new HashMap<>();
		List<WeightedEffect> effects = new ArrayList<>();
		List<String> elementGroups = new ArrayList<>();
		
		for (int i = 0; i < elements.size(); i++) {
			JsonObject element = (JsonObject)elements.get(i);
			String nameOfReference = JsonUtil.getString(element, nameRefKey);
			
			if (nameOfReference != null) {
				JsonObject referencedElement = null;
				if ((referencedElement = namedModels.get(nameOfReference)) == null) {
					Util.warn(decodeTable[11] + nameOfReference);
					// An element whose reference cannot be resolved is dropped entirely: it is
					// neither registered under its own name nor parsed.
					continue;
				}
				
				// Only keys the element lacks are copied, so its own values win; the element is
				// changed in place before it is registered, so a later element referring to it
				// also receives the keys it inherited.
				for (Iterator<Map.Entry<String,JsonElement>> iterator = referencedElement.entrySet().iterator(); iterator.hasNext(); ) {
					Map.Entry<String,JsonElement> entry = iterator.next();
					if (!element.has(entry.getKey())) {
						element.add(entry.getKey(), entry.getValue());
					}
				}
			}
			
			String name = null;
			// The first element to use a name keeps it; a later duplicate is warned about but
			// still parsed. Registration happens before parseElement, so an element that
			// parseElement rejects can still be referenced.
			if ((name = JsonUtil.getString(element, nameKey)) != null && !namedModels.containsKey(name)) {
				namedModels.put(name, element);
			} else if (name != null) {
				Util.warn(decodeTable[8] + name);
			}
			
			WeightedEffect effect = null;
			if ((effect = parseElement(element, dimension)) != null) {
				effects.add(effect);
			}
		}
		
	    // effects keeps element order, minus elements that were skipped or rejected.
	    return new TexturedPanel(dimension, uvLocked, effects.toArray(new WeightedEffect[effects.size()]));
	}
	
	/**
	 * Throws JsonParseException, so missing required data surfaces as the same exception type as a
	 * bad type.
	 */
	private static void requireNonNull(Object object, String message) {
		if (object == null)
			throw new JsonParseException(message);
	}
	
	/**
	 * A string without a colon goes to the one-argument constructor; otherwise it splits at the
	 * first colon, so "a:b:c" gives namespace "a" and path "b:c".
	 */
	private static net.minecraft.bb.uc parseLocation(String string) {
		int colon = string.indexOf(':');
		if (colon < 0) {
			return new net.minecraft.bb.uc(string);
		}
		String namespace = string.substring(0, colon);
		String path = string.substring(colon + 1);
		return new net.minecraft.bb.uc(namespace, path);
	}
	
	/**
	 * Maps null to 0, the seven facing names in the table to 0 through 6, and any other string to
	 * 0 after a warning.
	 */
	private static int parseFacing(String string) {
		if (string == null) {
			return 0;
		} else if (string.equals(decodeTable[7])) {
	        return 0;
		} else if (string.equals(decodeTable[3])) {
			return 1;
		} else if (string.equals(decodeTable[0])) {
			return 2;
		} else if (string.equals(decodeTable[1])) {
			return 3;
		} else if (string.equals(decodeTable[2])) {
			return 4;
		} else if (string.equals(decodeTable[5])) {
			return 5;
		} else if (string.equals(decodeTable[6])) {
			return 6;
		}
		
		Util.warn(decodeTable[4] + string);
		return 0;
	}
	
	/**
	 * Returns null after a warning when the element's type does not match, and parseModel then
	 * drops the element; the scale defaults to 1.0 when absent.
	 */
	private static WeightedEffect parseElement(JsonObject element, Dimension panelSize) {
		String type = JsonUtil.getString(element, typeKey);
		
		if (!Util.areEqual(type, elementType)) {
			Util.warn(decodeTable[10] + type);
			return null;
		}
		
		int facing = parseFacing(JsonUtil.getString(element, facingKey));
		float scale = JsonUtil.getFloat(element, scaleKey, 1.0F);
		
		// One instance is made per element, holding the panel width and height in f and g, and the
		// same instance is passed to every nested part parseFace builds.
		c panelDimension = new ModelMarker();
		panelDimension.f = panelSize.width;
		panelDimension.g = panelSize.height;
		
		fc face = parseFace(element, panelDimension);
		
		return new WeightedEffect(facing, scale, face);
	}
	
	
	private static fc parseFace(JsonObject face, c panelDimension) {
		fc newFace = new fc(panelDimension);
	    // Each flip flag comes from a substring test on the same string, so one texture entry can
	    // turn on several axes at once.
	    String textureTypeModifiers = JsonUtil.getString(face, textureKey, "").toLowerCase();
	    boolean flipX = textureTypeModifiers.contains("");
	    boolean flipY = textureTypeModifiers.contains("");
	    boolean flipZ = textureTypeModifiers.contains("");
		
		
		// A new zeroed float[3] is passed with the JSON value; each flipped axis negates its
		// coordinate so the part mirrors across that axis.
		float[] rotationPoint = JsonUtil.parseFloatArray(face.get(rotationKey), 3, new float[3]);
		
		if (flipX) rotationPoint[0] = -rotationPoint[0];
		if (flipY) rotationPoint[1] = -rotationPoint[1];
		if (flipZ) rotationPoint[2] = -rotationPoint[2];
		
	
		float[] angles = JsonUtil.parseFloatArray(face.get(originKey), 3, new float[3]);
		
		// angles are given in degrees, converted to radians
		for (int i = 0; i < angles.length; i++) {
			// For example 90 becomes 90 / 180 * π ≈ 1.5708.
			angles[i] = angles[i] / 180.0F * (float) Math.PI;
		}
		
		if (flipX) angles[0] = -angles[0];
		if (flipY) angles[1] = -angles[1];
		if (flipZ) angles[2] = -angles[2];
		
		newFace.a(rotationPoint[0], rotationPoint[1], rotationPoint[2]);
		newFace.h = angles[0];
		newFace.i = angles[1];
		newFace.j = angles[2];
	    
	    textureTypeModifiers = JsonUtil.getString(face, shadeKey, "").toLowerCase();
	    boolean shadeInside = textureTypeModifiers.contains("");
	    boolean shadeOutside = textureTypeModifiers.contains("");
	    
	    // These fields are only ever set to true here, never cleared, so a shade entry that does
	    // not match leaves them as the constructor set them.
	    if (shadeInside) newFace.m = true;
	    if (shadeOutside) newFace.x = true;
	    
	    
		// Gson gives null for an absent key, so a part without boxes skips the loop; a value that
		// is not an array throws ClassCastException.
		JsonArray boxesArray = face.getAsJsonArray(facesKey);
		
       
        if (boxesArray != null) {
            for (int i = 0; i < boxesArray.size(); i++) {
      
            	JsonObject boxObject = boxesArray.get(i).getAsJsonObject();
            	int[] textureOffset = JsonUtil.parseIntArray(boxObject.get(uvKeyEntry), 2);
            	// Each box needs a two-int texture offset and six floats; either one missing
            	// aborts the whole model parse with JsonParseException.
            	if (textureOffset == null) throw new JsonParseException(decodeTable[13]);
                float[] boxPos = JsonUtil.parseFloatArray(boxObject.get(boxKey), 6);
                if (boxPos == null) throw new JsonParseException(decodeTable[14]); 
                
        		// Mirroring keeps the size and moves the start to the negated far edge: x 2 with
        		// width 4 spans 2 to 6 and becomes -6, spanning -6 to -2.
        		if (flipX) boxPos[0] = -boxPos[0] - boxPos[3];
        		if (flipY) boxPos[1] = -boxPos[1] - boxPos[4];
        		if (flipZ) boxPos[2] = -boxPos[2] - boxPos[5];
        		
        		// Read under rotationAngleKey but passed as the last box argument, defaulting to
        		// 0.0.
        		float modelScale = JsonUtil.getFloat(boxObject, rotationAngleKey, 0.0F);
        		
        		newFace.a(textureOffset[0], textureOffset[1]);
        		// The int casts truncate the three sizes toward zero, so a width of 3.7 becomes 3;
        		// each box call follows its own offset call.
        		newFace.a(boxPos[0], boxPos[1], boxPos[2], (int)boxPos[3], (int)boxPos[4], (int)boxPos[5], modelScale);
            }
            
        }
        
		// Entries here get the same checks and mirroring as the boxes above, but each box is
		// passed to newFace.b instead of newFace.a.
		JsonArray childrenArray = face.getAsJsonArray(childrenKey);
		
        if (childrenArray != null) {
            for (int i = 0; i < childrenArray.size(); i++) {
	            
            	JsonObject childObject = childrenArray.get(i).getAsJsonObject();
            	int[] textureOffset = JsonUtil.parseIntArray(childObject.get(uvKeyEntry), 2);
            	if (textureOffset == null) throw new JsonParseException(decodeTable[13]);
                float[] boxPos = JsonUtil.parseFloatArray(childObject.get(boxKey), 6);
           
                if (boxPos == null) throw new JsonParseException(decodeTable[14]); 
                
        		if (flipX) boxPos[0] = -boxPos[0] - boxPos[3];
        		if (flipY) boxPos[1] = -boxPos[1] - boxPos[4];
        		if (flipZ) boxPos[2] = -boxPos[2] - boxPos[5];
        		
        		
        		float modelScale = JsonUtil.getFloat(childObject, rotationAngleKey, 0.0F);
        		
        		newFace.a(textureOffset[0], textureOffset[1]);
        		newFace.b(boxPos[0], boxPos[1], boxPos[2], (int)boxPos[3], (int)boxPos[4], (int)boxPos[5], modelScale);
        		
            }
            
        }
        
		JsonObject singleChildObject = (JsonObject)face.get(partKey);
		
		if (singleChildObject != null) {
			// Nested parts recurse with the same panel instance but read their own modifiers, so a
			// parent's flips do not carry over to its children.
			newFace.a(parseFace(singleChildObject, panelDimension));
		}
        
		// Each entry of this array must be a JSON object and is parsed recursively in array order.
		JsonArray childrenEntry = (JsonArray)face.get(partsKey);
		
		if (childrenEntry != null) {
			for (int i = 0; i < childrenEntry.size(); i++) {
				newFace.a(parseFace((JsonObject)childrenEntry.get(i), panelDimension));
			}
		}
		
		
		return newFace;
	}
	
    
	
	/**
	 * Only a one-character string has its character XORed with 0x66 here, before decode applies
	 * its own XOR on top.
	 */
	private static char[] toCharArray(String string) {
		char[] cstring = string.toCharArray();
		if (cstring.length == 1) cstring[0] ^= 0x66;
		return cstring;
	}
	
	/**
	 * Each character is XORed in place with one of five values picked by its index modulo 5, so
	 * indexes 0 and 5 use 0x5A and index 6 uses 0x08; the result is interned, so equal decoded
	 * strings share one instance.
	 */
	private static String decode(char[] array) {
		for (int i = 0, l = array.length; i < l; i++) {
			array[i] ^= ((i % 5 == 0) ? 0x5A : (i % 5 == 1) ? 0x08 : (i % 5) == 2 ? 0x54 : (i % 5) == 3 ? 0x4E : 0x66);
		}
		return new String(array).intern();
	}

}
