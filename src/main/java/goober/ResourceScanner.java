/*
 * Lists resource names from resource packs. It keeps names that lie under a fixed path prefix,
 * strips that prefix, and applies the include and exclude patterns through StringUtil.
 * listResources walks Util.getResourcePacks() and merges each pack's results. collectFromSource
 * chooses a strategy by pack type: an h instance can only be probed with a caller-supplied list of
 * names, while a d instance is read from its File field b, either as a directory tree or as a zip
 * archive. Unreadable or unknown sources yield an empty array rather than an error.
 */
package goober;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ResourceScanner {
	private static final String prefix = xorDecode(toXorChars(""));

	public static String[] listResources(String include, String exclude) {
		return listResources(new String[]{ include }, new String[]{ exclude });
	}

	public static String[] listResources(String[] include, String[] exclude) {
		// The LinkedHashSet drops names found in more than one pack and keeps first-seen order.
		Set<String> result = new LinkedHashSet<String>();

		for (net.minecraft.client.n.q source : Util.getResourcePacks()) {
			// Passing null candidates means h-type packs add nothing here.
			result.addAll(Arrays.asList(collectFromSource(source, include, exclude, null)));
		}

		return result.toArray(new String[result.size()]);
	}

	public static String[] collectFromSource(net.minecraft.client.n.q source, String include, String exclude, String[] resources) {
		return collectFromSource(source, new String[]{ include }, new String[]{ exclude }, resources);
	}

	public static String[] collectFromSource(net.minecraft.client.n.q source, String[] include, String[] exclude) {
		return collectFromSource(source, include, exclude, null);
	}

	/**
	 * Any source type other than h or d, a d pack with a null file, and a file that is neither a
	 * directory nor a regular file all give an empty array.
	 */
	public static String[] collectFromSource(net.minecraft.client.n.q source, String[] include, String[] exclude, String[] resources) {
		if (source instanceof net.minecraft.client.n.h) {
			return filterByPredicate(source, resources);
		} else if(source instanceof net.minecraft.client.n.d) {
			File sourceFile = ((net.minecraft.client.n.d)source).b;
			if(sourceFile == null) {
				return new String[0];
			} else {
				if (sourceFile.isDirectory()) {
					return scanDirectory(sourceFile, "", include, exclude);
				}

				if (sourceFile.isFile()) {
					// A regular file is opened as a zip archive; if that fails, scanZip returns an
					// empty array.
					return scanZip(sourceFile, include, exclude);
				}

				return new String[0];
			}
		}
		return new String[0];
	}

	private static String[] filterByPredicate(net.minecraft.client.n.q source, String[] resources) {
		// Without candidate names there is nothing to probe.
		if (resources == null) {
			return new String[0];
		}
		List<String> found = new ArrayList<String>();

        for (String resource : resources) {
            // Candidates the source reports through b are kept, in their original order.
            if (source.b(new net.minecraft.bb.uc(resource))) {
                found.add(resource);
            }
        }

		return found.toArray(new String[found.size()]);
	}

	/**
	 * currentDir carries the path of file relative to the pack root, so the prefix test and the
	 * stripped names both use pack-relative paths.
	 */
	private static String[] scanDirectory(File file, String currentDir, String[] include, String[] exclude) {
		List<String> foundElements = new ArrayList<String>();
		String prefix = ResourceScanner.prefix;
		File[] files = file.listFiles();
		// listFiles returns null when the directory cannot be read.
		if (files == null) return new String[0];
        for (File f : files) {
            if ((f.isFile()) && ((currentDir + f.getName()).startsWith(prefix))) {
                String name = (currentDir + f.getName()).substring(prefix.length());
                if ((StringUtil.isIncluded(name, include)) &&
                        (StringUtil.isNotExcluded(name, exclude)))
                    foundElements.add(name);
            } else if (f.isDirectory()) {
                String[] subResources = scanDirectory(f, currentDir + f.getName() + "", include, exclude);
                for (String res : subResources) foundElements.add(res);
            }
        }

		return foundElements.toArray(new String[foundElements.size()]);
	}

	private static String[] scanZip(File zipFile, String[] include, String[] exclude) {
		List<String> foundElements = new ArrayList<String>();
		String prefix = ResourceScanner.prefix;
		try {
			ZipFile zip = new ZipFile(zipFile);
			Enumeration<? extends ZipEntry> entries = zip.entries();
			
			while (entries.hasMoreElements()) {
				ZipEntry entry = entries.nextElement();
				String name = entry.getName();
				
				// Zip entry names are already relative to the archive, so they are compared to the
				// prefix directly; directory entries are tested the same way as files.
				if (name.startsWith(prefix)) {
					name = name.substring(prefix.length());
					if ((StringUtil.isIncluded(name, include)) &&
							(StringUtil.isNotExcluded(name, exclude)))
						foundElements.add(name);
				}
			}
			zip.close();
			
			return foundElements.toArray(new String[foundElements.size()]);
		} catch (IOException e) {
			e.printStackTrace();
		}

		return new String[0];
	}


	private static char[] toXorChars(String str) {
		char[] alpha = str.toCharArray();
		// A single-character input gets an extra XOR with 115 before xorDecode runs.
		if (alpha.length == 1) alpha[0] ^= 115;
		return alpha;
	}

	private static String xorDecode(char[] alpha) {
		// Each char is XORed with one of five keys chosen by its index mod 5, and the result is
		// interned.
		for (int n = 0, e = alpha.length; n < e; ++n) {
			switch (n % 5) {
				case 0: alpha[n] ^= 33; break;
				case 1: alpha[n] ^= 19; break;
				case 2: alpha[n] ^= 63; break;
				case 3: alpha[n] ^= 101; break;
				default: alpha[n] ^= 115;
			}
		}
		return new String(alpha).intern();
	}
}
