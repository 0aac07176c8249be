package com.ibm.mmconsole.troubleShooting.symptom;

import java.io.File;

/**
 * Where the console keeps the symptom catalogs it has taken in.
 */
public class MrSymptomDownloadUtils {

	/** Directory of the symptom catalogs, one sub-directory per catalog. */
	public static final String SYMPTOM_DB_DIRECTORY = "iru_symptoms";
}
