/*
 * Holds two string-to-string maps, nation and img, with no behavior.
 */
package com.selsato.group_home.home.m.entity;

import java.util.Map;

public class NationImgEntity {
	public Map<String, String> nation;
	public Map<String, String> img;
}
