// Stand-in for Koin 3.1's name ParametersHolder: the app otherwise matches Koin 2.1.6, where the
// same class is called DefinitionParameters, and no Koin version has both names.
package org.koin.core.parameter

typealias ParametersHolder = DefinitionParameters
