/*
 * Marks a list as either solo or collaborative.
 */
package com.cytezo.domain.savedproperty

enum class ListCollaborationType { Solo, Collaborative }
