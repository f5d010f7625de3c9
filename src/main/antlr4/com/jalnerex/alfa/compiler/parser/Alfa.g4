/*
 * The Alfa language: the grammar the parse-tree builders in com.jalnerex.alfa.obfuscated read
 * (ModelBuilder, SchemaBuilder, MemberTranslator and the *Visitor / *Builder classes).
 *
 * Rule, label and alternative names are the ones those builders call, so several keep the
 * builders' names rather than the language's: the comment above each rule says what it parses.
 *
 * Doc comments are tokens the parser sees: '#' text (leading doc), '/#' text '#/' (leading
 * block doc) and '##' text (trailing doc). '//' and '/*' comments and white space are hidden.
 */
grammar Alfa;

// ------------------------------------------------------------------------------------------------
// Files
// ------------------------------------------------------------------------------------------------

// A source file (ModelBuilder.buildModel). Declarations outside any namespace come before the first
// namespace line: each namespace takes the declarations that follow it.
compilationUnit
    : ( LANGUAGE_VERSION maxErrorsValue=INTEGER )?
      ( MODEL_ID sourceFormatValue=STRING )?
      ( importDecls+=includeDecl
      | localImportDecls+=importStatement
      | aliasDecls+=constDecl
      | aliasBlocks+=fieldsBlock
      | constantDecls+=mixin
      | mixinDecls+=extensionDecl
      | memberDecls+=typeDeclaration
      )*
      ( importDecls+=includeDecl
      | localImportDecls+=importStatement
      | aliasDecls+=constDecl
      | aliasBlocks+=fieldsBlock
      | constantDecls+=mixin
      | mixinDecls+=extensionDecl
      | constraintDecls+=constraint
      )*
      EOF
    ;


// include "path/to/other.alfa"
includeDecl
    : INCLUDE name=STRING
    ;

// import a.b.C   or   import a.b.*   (the name token then ends in '.')
importStatement
    : IMPORT name=nonKeywordNameToken modifier=STAR?
    ;

// const NAME = expression
constDecl
    : CONST name=nonKeywordNameToken EQ value=expression
    ;

// fields { ... }: fields declared once and referred to by name (BlockBuilder)
fieldsBlock
    : FIELDS LBRACE ( param separator? )* RBRACE
    ;

// typedefs { ... } (ModuleTranslator)
mixin
    : TYPEDEFS LBRACE ( items+=typedef separator? )* RBRACE
    ;

// alias = type   or   alias = external NativeName
typedef
    : body? name=idName slotList? EQ ( EXTERNAL externalName=nonKeywordNameToken | typeDecl ) trailingDocs?
    ;

// namespace a.b, followed by the declarations that belong to it (SchemaBuilder)
constraint
    : body? NAMESPACE owner=idName trailingDocs? typeDeclaration*
    ;

// One user-defined declaration (MemberTranslator). The labels are the names the translator reads.
typeDeclaration
    : traitDef=traitDecl              // trait
    | annotationDef=annotationDecl             // annotation
    | entityDef=entityDecl             // entity
    | serviceDef=serviceDecl          // service
    | libraryDef=module             // library, testcase
    | keyDef=keyDecl            // key
    | recordDef=recordDecl     // record
    | unionDef=unionDecl               // union
    | enumDef=enumDecl             // enum
    | extensionDef=extensionDecl       // extension
    | transformDef=element                // transform
    | extensionInstanceDef=moduleDecl      // extension instance
    ;

// ------------------------------------------------------------------------------------------------
// Declarations
// ------------------------------------------------------------------------------------------------

// record (TypeBuilder)
recordDecl
    : body? visibility* RECORD pattern=idName number? slotList? annotationClause? annotationList? trailingDocs?
      LBRACE ( fieldRef separator? | rules | linkage )* RBRACE
    ;

// trait (SchemaVisitor)
traitDecl
    : body? visibility* TRAIT name=idName number? slotList? annotationClause? annotationList? trailingDocs?
      LBRACE ( fieldRef separator? | rules | linkage )* RBRACE
    ;

// key (ComponentVisitor)
keyDecl
    : body? visibility* KEY pattern=idName slotList? annotationClause? annotationList? trailingDocs?
      LBRACE ( fieldRef separator? | memberDecls+=rules | linkage )* RBRACE
    ;

// entity, with its key fields inline or a key type by name (ClassDeclarationVisitor)
entityDecl
    : body? visibility* ENTITY name=idName number? slotList?
      ( keyword=KEY ( LPAREN keyFields? RPAREN | keyType=target ) )?
      annotationClause? annotationList? trailingDocs?
      LBRACE ( fieldRef separator? | rules | linkage )* RBRACE
    ;

keyFields
    : fieldRef ( COMMA fieldRef )*
    ;

// union: tagged, with named fields, or untagged, a list of types: { A | B } or = A | B (ClassTranslator)
unionDecl
    : body? visibility* UNION name=idName number? slotList? annotationClause? annotationList? trailingDocs?
      ( LBRACE ( fieldRef separator? | rules )* RBRACE
      | LBRACE paramList=unionTypes RBRACE
      | EQ paramList=unionTypes
      )
    ;

unionTypes
    : entries+=typeDecl ( PIPE entries+=typeDecl )*
    ;

// enum (RecordDeclarationVisitor)
enumDecl
    : body? visibility* ENUM name=idName number? annotationList? trailingDocs?
      LBRACE ( fieldDecl separator? )* RBRACE
    ;

// annotation Name ( targets ) { fields } (ItemListVisitor)
annotationDecl
    : body? ANNOTATION idName flagList? annotationList? trailingDocs?
      LBRACE ( fieldRef separator? )* RBRACE
    ;

flagList
    : LPAREN ( flag ( COMMA flag )* )? RPAREN
    ;

flag
    : nonKeywordNameToken | RECORD | TRAIT | ENTITY | UNION | ENUM | SERVICE | LIBRARY | TESTCASE
    | ANNOTATION | NAMESPACE | TRANSFORM
    ;

// service Name( constructor fields ) { method signatures } (ServiceVisitor)
serviceDecl
    : body? visibility* SERVICE name=idName number? annotationGroup ( LPAREN fieldsDecl? RPAREN )? trailingDocs?
      LBRACE entity* RBRACE
    ;

fieldsDecl
    : fieldRef ( COMMA fieldRef )*
    ;

// library or testcase, with methods that have bodies (ModuleVisitor)
module
    : body? visibility* keyword=( LIBRARY | TESTCASE ) pattern=idName trailingDocs?
      LBRACE element* RBRACE
    ;

// A method with a body: in a library or testcase, or a transform
element
    : entity block
    ;

// A method signature: name( formals ) : result
entity
    : body? TRANSFORM? name=nonKeywordNameToken annotationGroup LPAREN scopeList? RPAREN COLON baseType=typeDecl optionalMarker=QUESTION?
      implementsClause? trailingDocs?
    ;

scopeList
    : scopeDecl ( COMMA scopeDecl )*
    ;

// A formal, optionally marked in, out or inout
scopeDecl
    : ( first=IN | second=OUT | third=INOUT )? inner=fieldRef
    ;

// raises E1, E2
implementsClause
    : RAISES typeList
    ;

typeList
    : typeDecl ( COMMA typeDecl )*
    ;

// extension Name { fields } (TypeDeclarationVisitor)
extensionDecl
    : body? EXTENSION name=nonKeywordNameToken trailingDocs? LBRACE ( fieldRef separator? )* RBRACE
    ;

// An instance of an extension: ExtensionName instanceName { attribute = value } (ModuleBuilder)
moduleDecl
    : body? name=nonKeywordNameToken instanceName=nonKeywordNameToken LBRACE ( moduleEntry separator? )* RBRACE
    ;

moduleEntry
    : name=nonKeywordNameToken EQ value=expression
    ;

// assert / assertAll (ParseTreeConverter.buildRule)
rules
    : body? kind=( ASSERT | ASSERT_ALL ) name=nonKeywordNameToken ( LPAREN targetField=nonKeywordNameToken RPAREN )? trailingDocs? block
    ;

// linkage Name( source expressions ) => list< Target >?( target expressions ) (ParseTreeConverter.buildRecord)
linkage
    : body? LINKAGE name=nonKeywordNameToken LPAREN inputs=sequence? RPAREN ARROW
      ( multipleMarker=LIST LT typeRef=idName GT | typeRef=idName ) optionalMarker=QUESTION?
      LPAREN outputs=sequence? RPAREN trailingDocs?
    ;

// ------------------------------------------------------------------------------------------------
// Declaration parts
// ------------------------------------------------------------------------------------------------

// Leading documentation and annotations
body
    : typeSpec items+=item*
    | items+=item+ typeSpec?
    ;

typeSpec
    : ( DOC | BLOCK_DOC )+
    ;

// An annotation: @Name or @Name( field = value, ... )
item
    : AT name=idName ( LPAREN expressionList? RPAREN )?
    ;

trailingDocs
    : TRAILING_DOC+
    ;

// Documentation of a statement
docs
    : ( DOC | BLOCK_DOC )+
    ;

visibility
    : INTERNAL | FRAGMENT
    ;

// Version: Name@2
number
    : AT value=INTEGER
    ;

// Type parameters: < T, U : Bound >
slotList
    : LT attributeDecl ( COMMA attributeDecl )* GT
    ;

attributeDecl
    : typeRef=idName ( COLON value=typeDecl )?
    ;

// extends Base
annotationClause
    : EXTENDS annotationEntry
    ;

// includes A, B
annotationList
    : INCLUDES annotationEntry ( COMMA annotationEntry )*
    ;

// includes A, B on a service or method; may be absent
annotationGroup
    : ( keyword=INCLUDES annotationEntry ( COMMA annotationEntry )* )?
    ;

annotationEntry
    : body? target
    ;

target
    : idName number? typeArgs?
    ;

attributeList
    : nonKeywordNameToken ( COMMA nonKeywordNameToken )*
    ;

separator
    : COMMA | SEMI
    ;

// ------------------------------------------------------------------------------------------------
// Fields
// ------------------------------------------------------------------------------------------------

// A field: a field declared in a fields block, by name, or declared in place (FieldBuilder)
fieldRef
    : param
    | nonKeywordNameToken
    ;

// name : type = default (ParamBuilder)
param
    : body? name=nonKeywordNameToken COLON ( typeDecl | typeName=nonKeywordNameToken ) optionalMarker=QUESTION?
      ( EQ defaultValue=expression )? trailingDocs?

    ;

// An enum constant: NAME or NAME( "value" )
fieldDecl
    : body? nonKeywordNameToken ( LPAREN value=STRING RPAREN )? trailingDocs?
    ;

// ------------------------------------------------------------------------------------------------
// Data types
// ------------------------------------------------------------------------------------------------

typeDecl
    : scalarType
    | collectionType
    | pairType
    | tupleType
    | enumType
    | unionType
    | funcType
    | metaType
    | udtType
    ;

// int, string( 1, 20 ), date( *, *, "YYYY-MM" ), decimal( 10, 2 ) ...
scalarType
    : kind=( INT | SHORT | LONG | DOUBLE | DECIMAL_TYPE | STRING_TYPE | BOOLEAN | DATE | DATETIME | DATETIMETZ
           | TIME | DURATION | PERIOD | BINARY | UUID | VOID | BYTE | CHAR | PATTERN )
      ( LPAREN args+=scalarArg ( COMMA args+=scalarArg )* RPAREN )?
    ;

scalarArg
    : STAR | INTEGER | DECIMAL | STRING
    ;

// list< T >, set< T >, optional< T > ... and the sized forms list< T >( 1, 10 )
collectionType
    : kind=( LIST | SET | OPTIONAL | STREAM | FUTURE | TRY | TABLE | KEY | ENCRYPTED | COMPRESSED )
      LT elementType=optionalType GT
      ( LPAREN args+=scalarArg ( COMMA args+=scalarArg )* RPAREN )?
    ;

// map< K, V >, map< name : K, cols : V >, either< L, R >, pair< L, R >
pairType
    : kind=( MAP | EITHER | PAIR ) LT left=namedType COMMA right=namedType GT
    ;

tupleType
    : TUPLE LT namedType ( COMMA namedType )* GT
    ;

// union< a : A, b : B >   or   union< A | B >
unionType
    : UNION LT ( namedType ( COMMA namedType )* | typeDecl ( PIPE typeDecl )+ ) GT
    ;

enumType
    : ENUM LT nonKeywordNameToken ( COMMA nonKeywordNameToken )* GT
    ;

// func< ( A, B ), R >
funcType
    : FUNC LT LPAREN typeList? RPAREN COMMA result=typeDecl GT
    ;

namedType
    : ( name=nonKeywordNameToken COLON )? optionalType
    ;

// A type inside < >, written T? when optional: list< string? >, map< string, int? >
optionalType
    : typeDecl optionalMarker=QUESTION?
    ;

// $udt, $entity, $fieldName ...
metaType
    : REFERENCE
    ;

udtType
    : idName number? typeArgs?
    ;

typeArgs
    : LT optionalType ( COMMA optionalType )* GT
    ;

// ------------------------------------------------------------------------------------------------
// Statements
// ------------------------------------------------------------------------------------------------

block
    : LBRACE ( statement separator? )* RBRACE
    ;

// A method body with statements, or a lone expression
property
    : LBRACE ( statement separator? )* RBRACE
    | EQ expression
    ;

statement
    : letStatement
    | varStatement
    | assignStatement
    | tripleQuestionStatement
    | returnStatement
    | exprStatement
    ;

letStatement
    : docs? LET letDecl
    ;

letDecl
    : name=idName ( COLON typeDecl )? EQ expression
    ;

varStatement
    : docs? VAR name=idName ( COLON typeDecl )? ( EQ expression )?
    ;

assignStatement
    : docs? targetName=idName EQ expression
    ;

tripleQuestionStatement
    : docs? TRIPLE_QUESTION
    ;

returnStatement
    : docs? RETURN expression
    ;

exprStatement
    : docs? expression
    ;

// ------------------------------------------------------------------------------------------------
// Expressions (ExpressionVisitor dispatches on the alternative). In a chain a.f().g(), or
// a | f() | g(), each call takes the value before it as its first argument.
// ------------------------------------------------------------------------------------------------


expression
    : negation=NOT? chainArgument ( DOT literal )?                                   # methodCall
    | head=expression ( ( DOT | PIPE ) calls+=chainArgument )+                      # chainedCall

    | negation=NOT? literal                                                          # literalExpr
    | name=idName                                                                    # identifierExpr
    | ( LPAREN a=typeDecl RPAREN )? NONE                                             # typedNone
    | ( LPAREN typeRef=typeDecl RPAREN )? LBRACE ( mapLiteral | setLiteral=sequence )? RBRACE   # emptyLiteral
    | ( LPAREN typeDecl RPAREN )? LBRACKET exprList=sequence? RBRACKET              # list
    | notOp=NOT? LPAREN expressionList RPAREN                                        # parenthesis
    | IF LPAREN expr=expression RPAREN thenSource=docs? thenSyntax=expression
      ( ELSE elseSource=docs? elseSyntax=expression )?                              # ifElse
    | NEW typeName=idName ( AS label=nonKeywordNameToken )? LPAREN initializer=expressionList? RPAREN   # new
    | RAISE id=nonKeywordNameToken LPAREN ( optionalId=nonKeywordNameToken COMMA )? expr=expression RPAREN   # raise
    | FRAGMENT name=nonKeywordNameToken ( LPAREN arguments? RPAREN )? block          # fragmentExpr
    | MATCH LPAREN inputs=sequence RPAREN hitPolicy=nonKeywordNameToken?
      LBRACE decisionRule* RBRACE                                                    # decisionTable
    | UNDERSCORE                                                                     # wrapper
    | lhs=expression op=( STAR | DIV | MOD ) rhs=expression                           # mathExpression
    | lhs=expression op=( PLUS | MINUS ) rhs=expression                             # mathExpression
    | lhs=expression op=( LT | LE | GT | GE ) rhs=expression                        # relative
    | lhs=expression op=( EQEQ | NEQ ) rhs=expression                               # equality
    | lhs=expression op=( AND | XOR ) rhs=expression                                # logicalExpression
    | lhs=expression op=OR rhs=expression                                            # logicalExpression
    // last, so that a lambda's body takes the whole expression after =>
    | lambdaParams ARROW expr=expression                                             # lambda
    ;

// A call: Qualifier::name< T >( args )
chainArgument
    : ( typeArg=idName DOUBLE_COLON )? name=nonKeywordNameToken ( LT typ=typeDecl GT )? LPAREN args=arguments? RPAREN
    ;

arguments
    : items+=argument ( COMMA items+=argument )*
    ;

argument
    : ( name=nonKeywordNameToken EQ )? value=expression
    ;

sequence
    : expression ( COMMA expression )*
    ;

mapLiteral
    : entries+=mapEntry ( COMMA entries+=mapEntry )*
    ;

mapEntry
    : key=expression COLON value=expression
    ;

expressionList
    : namedExpression ( COMMA namedExpression )*
    ;

namedExpression
    : ( name=nonKeywordNameToken EQ )? expr=expression
    ;

lambdaParams
    : lambdaParam
    | LPAREN paramList=lambdaParamList? RPAREN
    ;

lambdaParamList
    : params+=lambdaParam ( COMMA params+=lambdaParam )*
    ;

lambdaParam
    : pattern=idName
    ;

// One row of a decision table: ( cells ) => outcome
decisionRule
    : LPAREN decision RPAREN ARROW outcome=expression
    ;

decision
    : cells+=decisionCell ( COMMA cells+=decisionCell )*
    ;

decisionCell
    : literal                                                                        # literalClause
    | STAR                                                                           # columnClause
    | ( LPAREN typeRef=typeDecl RPAREN )? NONE                                       # namedRef
    | modifier=NOT? IN LBRACKET low=literal DOTDOT high=literal RBRACKET             # rangeClause
    | operator=( EQEQ | NEQ ) expr=expression                                        # enumClause
    | operator=( LT | LE | GT | GE ) expr=expression                                 # enumListClause
    ;

literal
    : trueLiteral=TRUE
    | falseLiteral=FALSE
    | decimalLiteral=DECIMAL
    | integerLiteral=INTEGER
    | positiveInfinity=POSITIVE_INFINITY
    | negativeInfinity=NEGATIVE_INFINITY
    | nan=NAN
    | identifier=STRING
    | stringLiteral=( ID | FIELDS | TYPEDEFS | EXTENSION | EXTERNAL | INCLUDES | EXTENDS | RAISES | KEY | IN | OUT
                    | INOUT | AS | INTERNAL | ASSERT | ASSERT_ALL | LINKAGE | TRANSFORM | TUPLE | INT | SHORT | LONG
                    | DOUBLE | DECIMAL_TYPE | STRING_TYPE | BOOLEAN | DATE | DATETIME | DATETIMETZ | TIME | DURATION
                    | PERIOD | BINARY | UUID | BYTE | CHAR | PATTERN | LIST | SET | MAP | OPTIONAL | EITHER | PAIR
                    | STREAM | FUTURE | TRY | TABLE | ENCRYPTED | COMPRESSED | FUNC | QUOTED_ID )
    | charLiteral=OPTIONAL_PATH
    | rangedString=INCOMPLETE_PATH
    | collection=THIS
    | reference=REFERENCE
    ;

// ------------------------------------------------------------------------------------------------
// Names
// ------------------------------------------------------------------------------------------------

// A declared name: a plain or qualified identifier, a keyword that may stand as a name, or a
// `quoted` name (ParseTreeConverter.nameFromRule)
idName
    : nonKeywordName
    | QUOTED_ID
    | ID
    ;

// Keywords that may stand as names
nonKeywordName
    : FIELDS | TYPEDEFS | EXTENSION | EXTERNAL | INCLUDES | EXTENDS | RAISES | KEY | IN | OUT | INOUT | AS
    | INTERNAL | ASSERT | ASSERT_ALL | LINKAGE | TRANSFORM | TUPLE | INT | SHORT | LONG | DOUBLE | DECIMAL_TYPE
    | STRING_TYPE | BOOLEAN | DATE | DATETIME | DATETIMETZ | TIME | DURATION | PERIOD | BINARY | UUID | BYTE
    | CHAR | PATTERN | LIST | SET | MAP | OPTIONAL | EITHER | PAIR | STREAM | FUTURE | TRY | TABLE | ENCRYPTED
    | COMPRESSED | FUNC
    ;

// A name as one token: a plain or qualified identifier, or a keyword that may stand as a name
nonKeywordNameToken
    : token=( ID | FIELDS | TYPEDEFS | EXTENSION | EXTERNAL | INCLUDES | EXTENDS | RAISES | KEY | IN | OUT
            | INOUT | AS | INTERNAL | ASSERT | ASSERT_ALL | LINKAGE | TRANSFORM | TUPLE | INT | SHORT | LONG
            | DOUBLE | DECIMAL_TYPE | STRING_TYPE | BOOLEAN | DATE | DATETIME | DATETIMETZ | TIME | DURATION
            | PERIOD | BINARY | UUID | BYTE | CHAR | PATTERN | LIST | SET | MAP | OPTIONAL | EITHER | PAIR
            | STREAM | FUTURE | TRY | TABLE | ENCRYPTED | COMPRESSED | FUNC | QUOTED_ID )
    ;

// ------------------------------------------------------------------------------------------------
// Lexer
// ------------------------------------------------------------------------------------------------

LANGUAGE_VERSION : 'language-version' ;
MODEL_ID         : 'model-id' ;
INCLUDE          : 'include' ;
IMPORT           : 'import' ;
CONST            : 'const' ;
NAMESPACE        : 'namespace' ;
FIELDS           : 'fields' ;
TYPEDEFS         : 'typedefs' ;
EXTENSION        : 'extension' ;
EXTERNAL         : 'external' ;

RECORD           : 'record' ;
TRAIT            : 'trait' ;
ENTITY           : 'entity' ;
KEY              : 'key' ;
UNION            : 'union' ;
ENUM             : 'enum' ;
SERVICE          : 'service' ;
LIBRARY          : 'library' ;
TESTCASE         : 'testcase' ;
ANNOTATION       : 'annotation' ;
TRANSFORM        : 'transform' ;

INCLUDES         : 'includes' ;
EXTENDS          : 'extends' ;
RAISES           : 'raises' ;
INTERNAL         : 'internal' ;
FRAGMENT         : 'fragment' ;
ASSERT           : 'assert' ;
ASSERT_ALL       : 'assertAll' ;
LINKAGE          : 'linkage' ;
IN               : 'in' ;
OUT              : 'out' ;
INOUT            : 'inout' ;
AS               : 'as' ;

LET              : 'let' ;
VAR              : 'var' ;
RETURN           : 'return' ;
IF               : 'if' ;
ELSE             : 'else' ;
NEW              : 'new' ;
RAISE            : 'raise' ;
MATCH            : 'match' ;
NONE             : 'none' ;
TRUE             : 'true' ;
FALSE            : 'false' ;
THIS             : 'this' ;

INT              : 'int' ;
SHORT            : 'short' ;
LONG             : 'long' ;
DOUBLE           : 'double' ;
DECIMAL_TYPE     : 'decimal' ;
STRING_TYPE      : 'string' ;
BOOLEAN          : 'boolean' ;
DATE             : 'date' ;
DATETIME         : 'datetime' ;
DATETIMETZ       : 'datetimetz' ;
TIME             : 'time' ;
DURATION         : 'duration' ;
PERIOD           : 'period' ;
BINARY           : 'binary' ;
UUID             : 'uuid' ;
VOID             : 'void' ;
BYTE             : 'byte' ;
CHAR             : 'char' ;
PATTERN          : 'pattern' ;
LIST             : 'list' ;
SET              : 'set' ;
MAP              : 'map' ;
OPTIONAL         : 'optional' ;
EITHER           : 'either' ;
PAIR             : 'pair' ;
TUPLE            : 'tuple' ;
STREAM           : 'stream' ;
FUTURE           : 'future' ;
TRY              : 'try' ;
TABLE            : 'table' ;
ENCRYPTED        : 'encrypted' ;
COMPRESSED       : 'compressed' ;
FUNC             : 'func' ;

POSITIVE_INFINITY : 'Infinity' ;
NEGATIVE_INFINITY : '-Infinity' ;
NAN              : 'NaN' ;

TRIPLE_QUESTION  : '???' ;
ARROW            : '=>' ;
DOUBLE_COLON     : '::' ;
DOTDOT           : '..' ;
EQEQ             : '==' ;
NEQ              : '!=' ;
LE               : '<=' ;
GE               : '>=' ;
AND              : '&&' ;
OR               : '||' ;
LT               : '<' ;
GT               : '>' ;
EQ               : '=' ;
NOT              : '!' ;
XOR              : '^' ;
PIPE             : '|' ;
PLUS             : '+' ;
MINUS            : '-' ;
STAR             : '*' ;
DIV              : '/' ;
MOD              : '%' ;
QUESTION         : '?' ;
COLON            : ':' ;
COMMA            : ',' ;
SEMI             : ';' ;
DOT              : '.' ;
AT               : '@' ;
UNDERSCORE       : '_' ;
LPAREN           : '(' ;
RPAREN           : ')' ;
LBRACE           : '{' ;
RBRACE           : '}' ;
LBRACKET         : '[' ;
RBRACKET         : ']' ;

// 12, 5k, 3m, 2b, 1t, 2147483648L
INTEGER          : '-'? DIGIT+ [kmbtL]? ;
DECIMAL          : '-'? DIGIT+ '.' DIGIT+ ( [eE] [+-]? DIGIT+ )? ;
STRING           : '"' ( '\\' . | ~[\\"\r\n] )* '"' ;

// `type`: a keyword used as a name
QUOTED_ID        : '`' ~[`\r\n]+ '`' ;
// a?.b.c: a path where a missing step gives none
OPTIONAL_PATH    : NAME ( '?'? '.' NAME )* '?.' NAME ( '?'? '.' NAME )* ;
// a?. : a path still being written, reported with the fields that may follow
INCOMPLETE_PATH  : NAME ( '?'? '.' NAME )* '?.' ;
// $udt, $entity ... and references to constants; $key.f: a field of an entity's key
REFERENCE        : '$' NAME ( '.' NAME )* ;
// a plain or qualified name; an import of a.b.* has the name token a.b.
ID               : NAME ( '.' NAME )* '.'? ;

TRAILING_DOC     : '##' ~[\r\n]* ;
DOC              : '#' ~[\r\n]* ;
BLOCK_DOC        : '/#' .*? '#/' ;

LINE_COMMENT     : '//' ~[\r\n]* -> channel(HIDDEN) ;
BLOCK_COMMENT    : '/*' .*? '*/' -> channel(HIDDEN) ;
WS               : [ \t\r\n\f]+ -> channel(HIDDEN) ;

fragment DIGIT   : [0-9] ;
fragment NAME    : [a-zA-Z_] [a-zA-Z0-9_]* ;
