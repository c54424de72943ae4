package com.ralbenia.oasys.services;

/**
 * An OTCListComponent represents the metadata of a component in an OTCList.
 */
public class OTCListComponent {

	private String name;

	private String defaultFormat;

	private String displayName;

	/**
	 * Constructor of an OTCListComponent.
	 * @param name A string represents the name of a column or characteristic.
	 * @param format A string represents the format for the component.
	 * @param displayName A string represents the displayName of an OTCListComponent.
	 */
	public OTCListComponent(String name, String format, String displayName) {
		// Values are stored as given; none is checked or parsed here.
		this.name = name;
		this.defaultFormat = format;
		this.displayName = displayName;
	}
	/**
	 * Returns the name of an OTCListComponent
	 * @return Returns a string which represents the name of an OTCListComponent.
	 */
	public String getName() {
		// OTCList matches components on this name exactly and case-sensitively, and when names
		// repeat the first one is used.
		return name;
	}
	/**
	 * Returns the default format of an OTCListComponent.
	 * @return Returns a string which represents the default format of an OTCListComponent.
	 */
	public String getDefaultFormat() {
		return defaultFormat;
	}
	/**
	 * Returns the displayName of an OTCListComponent.
	 * @return Returns a string which represents the display name of this OTCListComponent.
	 */
	public String getDisplayName() {
		return displayName;
	}

}
