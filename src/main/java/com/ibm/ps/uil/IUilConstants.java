package com.ibm.ps.uil;

/**
 * Marker interface for the constants shared by the UIL classes that implement it.
 */
public interface IUilConstants
{
}
