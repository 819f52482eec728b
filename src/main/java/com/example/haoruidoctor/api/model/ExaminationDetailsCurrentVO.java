/*
 * Declares a class with no members at all.
 */
package com.example.haoruidoctor.api.model;

public class ExaminationDetailsCurrentVO {
}
