package gui;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * A file chooser filter accepting folders and files with one extension.
 */
public class FileExtensionFilter extends FileFilter {

	private final String extension;

	/**
	 * Creates a filter for the given extension.
	 *
	 * @param extension the extension without its dot, e.g. "il"
	 */
	public FileExtensionFilter(String extension) {
		this.extension = extension;
	}

	/**
	 * Accepts folders and files whose name ends in ".extension".
	 *
	 * @param f the file to check
	 * @return true if the chooser should show the file
	 */
	@Override
	public boolean accept(File f) {
		return f.isDirectory() || f.getName().endsWith("." + extension);
	}

	/**
	 * Describes the filter in the chooser.
	 *
	 * @return a description such as "*.il"
	 */
	@Override
	public String getDescription() {
		return "*." + extension;
	}
}
