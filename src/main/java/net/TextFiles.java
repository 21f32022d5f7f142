/*
 * Static helpers that read text line by line from a file or URL and write lines to a file. Each
 * method opens its own reader or writer and closes it in finally. Errors are printed or swallowed
 * rather than thrown, so callers get whatever was read before the failure, possibly nothing.
 */
package net;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class TextFiles {
	private TextFiles() {
	}

	/**
	 * FileReader uses the platform default charset. A missing file gives an empty list after a
	 * printed stack trace.
	 */
	public static List readLines(File file) {
		ArrayList lines = new ArrayList();
		BufferedReader reader = null;

		try {
			reader = new BufferedReader(new FileReader(file));

			String line;
			while((line = reader.readLine()) != null) {
				lines.add(line);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if(reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

		}

		return lines;
	}

	/**
	 * Lines are joined with no separator, so lines a and b come back as ab. On failure the text
	 * read so far, or an empty string, is returned.
	 */
	public static String readUrl(URL url) {
		String content = "";
		BufferedReader reader = null;

		try {
			reader = new BufferedReader(new InputStreamReader(url.openConnection().getInputStream()));

			String line;
			while((line = reader.readLine()) != null) {
				content = content + line;
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if(reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

		}

		return content;
	}

	/**
	 * Works like readLines, but reads from the URL connection's input stream.
	 */
	public static List readUrlLines(URL url) {
		ArrayList lines = new ArrayList();
		BufferedReader reader = null;

		try {
			reader = new BufferedReader(new InputStreamReader(url.openConnection().getInputStream()));

			String line;
			while((line = reader.readLine()) != null) {
				lines.add(line);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if(reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

		}

		return lines;
	}

	/**
	 * Elements must be Strings. Anything else makes toArray into String[] throw
	 * ArrayStoreException, which is not caught here.
	 */
	public static void writeLines(File file, Collection lines) {
		writeLines(file, (String[])lines.toArray(new String[lines.size()]));
	}

	/**
	 * FileWriter without append truncates the file first. Failures are swallowed with no output,
	 * and PrintWriter also hides its own write errors.
	 */
	public static void writeLines(File file, String[] lines) {
		int mode = FlowState.value;
		PrintWriter writer = null;

		try {
			writer = new PrintWriter(new FileWriter(file));
			String[] entries = lines;
			int count = lines.length;
			boolean checkBounds = mode == 0;

			for(int index = 0; !checkBounds || index < count; ++index) {
				String line = entries[index];
				writer.println(line);
				// Flushing after each line means lines written before a later failure have already
				// reached the file.
				writer.flush();
				checkBounds = true;
			}
		} catch (Exception e) {
		} finally {
			if(writer != null) {
				writer.close();
			}

		}

	}
}
