/**
 * RMPL: classes of methods whose bodies are activities in sequence, parallel and choice, each
 * with optional time bounds [lb, ub]. Lexing and parsing stop at the first error.
 */
grammar RMPL;

options {
	output=AST;
	ASTLabelType=CommonTree;
}

tokens {
	RMPL; CLASS; METHOD; ACTIVITY; SEQUENCE; PARALLEL; CHOOSE; BOUNDS;
}

@header {
package rmpl.compiler;
}

@lexer::header {
package rmpl.compiler;
}

@members {
	public void reportError(RecognitionException e) {
		throw new IllegalArgumentException(getErrorHeader(e) + " " + getErrorMessage(e, getTokenNames()), e);
	}
}

@lexer::members {
	public void reportError(RecognitionException e) {
		throw new IllegalArgumentException(getErrorHeader(e) + " " + getErrorMessage(e, getTokenNames()), e);
	}
}

rmpl_source
	: class_def* EOF -> ^(RMPL class_def*)
	;

class_def
	: 'class' NAME '{' method_def* '}' -> ^(CLASS NAME method_def*)
	;

method_def
	: 'method' NAME '(' ')' '{' statement* '}' -> ^(METHOD NAME statement*)
	;

statement
	: NAME '(' (arg (',' arg)*)? ')' bounds? ';' -> ^(ACTIVITY NAME bounds? arg*)
	| 'sequence' '{' statement* '}' bounds? -> ^(SEQUENCE bounds? statement*)
	| 'parallel' '{' statement* '}' bounds? -> ^(PARALLEL bounds? statement*)
	| 'choose' '{' statement* '}' bounds? -> ^(CHOOSE bounds? statement*)
	;

arg
	: NAME | NUMBER
	;

bounds
	: '[' NUMBER ',' NUMBER ']' -> ^(BOUNDS NUMBER NUMBER)
	;

NAME
	: ('a'..'z' | 'A'..'Z' | '_') ('a'..'z' | 'A'..'Z' | '0'..'9' | '_')*
	;

NUMBER
	: ('0'..'9')+ ('.' ('0'..'9')+)?
	;

WS
	: (' ' | '\t' | '\r' | '\n')+ { $channel = HIDDEN; }
	;

COMMENT
	: '//' ~('\n' | '\r')* { $channel = HIDDEN; }
	;
