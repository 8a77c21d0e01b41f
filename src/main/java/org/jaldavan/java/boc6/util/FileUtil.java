/*
 * Static helpers that derive a file's name, its name without extension, its folder and its
 * Extension value from a path string.
 */
package org.jaldavan.java.boc6.util;

import java.io.File;

import org.jaldavan.java.boc6.util.string.StringUtil;

public class FileUtil {
	public static final String DOT = ".";
	
	public static Extension determineFileExtension(String fileName){
		String extension = StringUtil.substringFromSeparator(fileName, DOT);				
		// Extension.valueOf throws IllegalArgumentException for any extension outside the enum,
		// e.g. "txt".
		return Extension.valueOf(extension.toUpperCase());
	}
	
	public static String determineNameFromPath(String filePath){
		return StringUtil.substringFromSeparator(filePath, File.separator);
	}
	
	public static String determineNameFromPath(String filePath, boolean withExtension){
		String fileNameWithExtension  = determineNameFromPath(filePath);
		if(withExtension){
			return fileNameWithExtension;
		}
		int dotIndex = fileNameWithExtension.indexOf(DOT);
		// Cuts at the first dot, so "a.tar.gz" gives "a".
		return dotIndex < 0 ? fileNameWithExtension : fileNameWithExtension.substring(0, dotIndex);
	}
	
	public static String determineFileSourceFolderFromPath(String filePath){
		String fileName = determineNameFromPath(filePath);
		// Keeps everything before the last occurrence of the name.
		return filePath.substring(0, filePath.lastIndexOf(fileName));
	}
	
}
