package com.ibm.jsdt.productdef;

import java.io.Serializable;

/**
 * Holds a version string and its dot-separated parts. equals, hashCode and compareTo use only the
 * version field, never the parts.
 */
public class VersionModel implements Serializable, Comparable
{
    
    private static final String copyright = "(C) Copyright Sample Vendor 1999, 2003. ";
    
    private static final long serialVersionUID = 2542274366955007850L;
    
    /**
     * Class constructor
     */
    public VersionModel()
    {
        // major and version become the empty string; minor, micro and nano stay null.
        major = new String();
        version = major;
    }
    
    /**
     * constructor. Takes major/minor as paramaters
     * @param maj
     * @param min
     */
    public VersionModel ( String maj, String min )
    {
        this.major = maj;
        this.minor = min;
        // A null part is joined as the text "null", e.g. ("1", null) gives "1.null".
        version = this.major + versionDelimiter + this.minor;
    }
    
    
    /**
     * constructor. Takes major/minor/micro as paramaters
     * @param maj
     * @param min
     * @param mic
     */
    public VersionModel ( String maj, String min, String mic )
    {
        this.major = maj;
        this.minor = min;
        this.micro = mic;
        version = this.major + versionDelimiter + this.minor + versionDelimiter + this.micro;
    }
    
    /**
     * constructor. Takes major/minor/micro/nano as paramaters
     * @param maj
     * @param min
     * @param mic
     * @param nan
     */
    public VersionModel ( String maj, String min, String mic, String nan )
    {
        this.major = maj;
        this.minor = min;
        this.micro = mic;
        this.nano = nan;
        version = this.major + versionDelimiter + this.minor + versionDelimiter + this.micro
                  + versionDelimiter + this.nano;
    }
    
    /**
     * Constructor. This class breaks the paramater into separate fields. If the paramater
     * is of the form m.n.p.q, then the fields major, minor, micro and nano contain M, N, P and Q.
     * If the paramater is of the form m.n.p, then the fields major, minor
     * and micro contain M, N and P. The string m.n.p.q is stored in field version.
     * Other formats are allowed but not required to take these forms.
     * @param ver
     */
    public VersionModel ( String ver )
    {
        // Splits at the first three dots only, and everything after the third dot goes into nano.
        // "1.2.3.4.5" gives 1, 2, 3 and "4.5"; "7" gives major "7" with the other parts null. A
        // null argument throws NullPointerException here.
        if ( ver.indexOf( versionDelimiter ) != -1 )
        {
            major = ver.substring( 0, ver.indexOf( versionDelimiter ) );
            
            minortemp = ver.substring( ver.indexOf( versionDelimiter ) + 1 );
            if ( minortemp.indexOf( versionDelimiter ) != -1 )
            {
                minor = minortemp.substring( 0, minortemp.indexOf( versionDelimiter ) );
                microtemp = minortemp.substring( minortemp.indexOf( versionDelimiter ) + 1 );
                if ( microtemp.indexOf( versionDelimiter ) != -1 )
                {
                    micro = microtemp.substring( 0, microtemp.indexOf( versionDelimiter ) );
                    nanotemp = microtemp.substring( microtemp.indexOf( versionDelimiter ) + 1 );
                    nano = nanotemp;
                }
                else
                {
                    micro = microtemp;
                }
            }
            else
            {
                minor = minortemp;
            }
        }
        else
        {
            major = ver;
        }
        // Keeps the string exactly as given, not rebuilt from the parts.
        version = ver;
    }
    
    /**
     * Determines object equality.
     *
     * @param o The object to test.
     * @return <code>true</code> if <code>o</code> is a <code>VersionModel</code>
     * instance whose non-null <code>version</code> data member equals the
     * <code>version</code> data member of this instance; otherwise, <code>false</code>.
     */
    public boolean equals( Object o )
    {
        boolean result = false;
        if(o instanceof VersionModel) {
            VersionModel rhs = (VersionModel)o;
            // An argument with a null version is never equal, even to another instance whose
            // version is null.
            if(rhs.version == null) {
                result = false;
            } else {                
                result = version.equals(rhs.version);
            }
        }
        
        return result;
    }
    
    public int hashCode()
    {
        // version is reassigned by toString and getVersion, so after a setter changes a part,
        // equality and hash reflect it only once one of those has run.
        return version.hashCode();
    }
    
    public int compareTo(Object o)
    throws ClassCastException
    {
        if(!(o instanceof VersionModel)) {
            throw new ClassCastException();
        }
        
        int result = 0;
        
        if(equals(o)) {
            result = 0;
        } else {
            VersionModel rhs = (VersionModel)o;
            if(rhs.version == null) {
                // An argument with a null version sorts before this one.
                result = 1;
            } else {
                // Compares as text, ignoring case, not as numbers, so "1.10" sorts before "1.9".
                result = version.toUpperCase().compareTo(rhs.version.toUpperCase());
            }
        }
        return result;
    }
    
    /**
     * Return the String representation for the version. This string is constructed using
     * the strings m, n, p and q stored for this object by combining the strings m.n.p.q
     * or m.n.p or m.n as necessary tot he strings exist. If the strings m, n and p are not
     * available, then the string m.n is used, etc.
     * @return version
     */
    public String toString()
    {
        // Rebuilds and stores version from the parts, stopping at the first null part. A micro or
        // nano without a minor is dropped, and a value given to setVersion is overwritten.
        version = major;
        
        if (minor != null)
        {
            version += versionDelimiter + minor;
            if (micro != null)
            {
                version += versionDelimiter + micro;
                if (nano != null)
                {
                    version += versionDelimiter + nano;
                }
            }
        }
        return version;
    }
    
    public String getVersion()
    {
        return toString();
    }
    
    public void setVersion(String ver)
    {
        // The parts are not updated, and the next toString or getVersion replaces this value.
        version = ver;
    }
    
    public void setMajor(String m)
    {
        major = m;
    }
    
    public void setMinor(String m)
    {
        minor = m;
    }
    
    public void setMicro(String m)
    {
        micro = m;
    }
    
    public void setNano(String m)
    {
        nano = m;
    }
    
    public String getMajor()
    {
        return major;
    }
    
    public String getMinor()
    {
        return minor;
    }
   
    public String getMicro()
    {
        return micro;
    }
    
    public String getNano()
    {
        return nano;
    }
    
    private String version = null;
    private String major = null;
    private String minor = null;
    private String micro = null;
    private String nano = null;
    //saved m, n, p from version String
    private String minortemp = null;
    private String microtemp = null;
    private String nanotemp = null;
    private static String versionDelimiter = ".";
       
}
