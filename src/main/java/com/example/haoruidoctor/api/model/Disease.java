/*
 * Type declaring no members and holding no data.
 */
package com.example.haoruidoctor.api.model;

public class Disease {
}
