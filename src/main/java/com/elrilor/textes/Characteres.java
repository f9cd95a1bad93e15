/*
 * Looks up a small per-character count, named a number of pixels, in two steps: offsetChara turns
 * a character into a table index and retournNbPixels reads that index from a fixed table. The two
 * are meant to be chained, and the 101 that offsetChara returns for unlisted characters is the one
 * value retournNbPixels answers with 0 without touching the table. Neither method keeps state.
 */
package com.elrilor.textes;

public class Characteres {

	/**
	 * Maps a character to an index into the table in retournNbPixels. Space to '%' use the
	 * character code minus 32; from the apostrophe on, the index is the code minus 33, so 'A' (65)
	 * gives 32 and '}' (125) gives 92. Any character without a branch, such as '&', '~' or any
	 * non-ASCII letter, gets 101.
	 */
	public static int offsetChara(char power)
	{
		// Every branch of the chain below assigns offset and the final else catches all remaining
		// chars, so this initial 0 is never what is returned.
		int offset = 0;
		
		
		// Branches are tested in code order, so a late character such as '}' costs 93 comparisons.
		// Lowercase letters follow the code-minus-33 rule too: 'a' (97) gives 64 and 'z' (122)
		// gives 89.
		if(power == ' ')
			offset = 0;
		
		else if(power == '!')
			offset = 1;
		
		else if(power == '"')
			offset = 2;
		
		else if(power == '#')
			offset = 3;
		
		else if(power == '$')
			offset = 4;
		
		else if(power == '%')
			offset = 5;
		
		else if(power == '\'')
			offset = 6;
		
		else if(power == '(')
			offset = 7;
		else if(power == ')')
			offset = 8;
		
		else if(power == '*')
			offset = 9;
		
		else if(power == '+')
			offset = 10;
		
		else if(power == ',')
			offset = 11;
		
		else if(power == '-')
			offset = 12;
		
		else if(power == '.')
			offset = 13;
		
		else if(power == '/')
			offset = 14;
		
		else if(power == '0')
			offset = 15;
		
		else if(power == '1')
			offset = 16;
		
		else if(power == '2')
			offset = 17;
		
		else if(power == '3')
			offset = 18;
		
		else if(power == '4')
			offset = 19;
		
		else if(power == '5')
			offset = 20;
		
		else if(power == '6')
			offset = 21;
		
		else if(power == '7')
			offset = 22;
		else if(power == '8')
			offset = 23;
		
		else if(power == '9')
			offset = 24;
		
		else if(power == ':')
			offset = 25;
		else if(power == ';')
			offset = 26;
		else if(power == '<')
			offset = 27;
		else if(power == '=')
			offset = 28;
		else if(power == '>')
			offset = 29;
		else if(power == '?')
			offset = 30;
		else if(power == '@')
			offset = 31;
		else if(power == 'A')
			offset = 32;
		else if(power == 'B')
			offset = 33;
		else if(power == 'C')
			offset = 34;
		else if(power == 'D')
			offset = 35;
		else if(power == 'E')
			offset = 36;
		else if(power == 'F')
			offset = 37;
		else if(power == 'G')
			offset = 38;
		else if(power == 'H')
			offset = 39;
		else if(power == 'I')
			offset = 40;
		else if(power == 'J')
			offset = 41;
		else if(power == 'K')
			offset = 42;
		else if(power == 'L')
			offset = 43;
		else if(power == 'M')
			offset = 44;
		else if(power == 'N')
			offset = 45;
		else if(power == 'O')
			offset = 46;
		else if(power == 'P')
			offset = 47;
		else if(power == 'Q')
			offset = 48;
		else if(power == 'R')
			offset = 49;
		else if(power == 'S')
			offset = 50;
		else if(power == 'T')
			offset = 51;
		else if(power == 'U')
			offset = 52;
		else if(power == 'V')
			offset = 53;
		else if(power == 'W')
			offset = 54;
		else if(power == 'X')
			offset = 55;
		else if(power == 'Y')
			offset = 56;
		else if(power == 'Z')
			offset = 57;
		else if(power == '[')
			offset = 58;
		else if(power == '\\')
			offset = 59;
		else if(power == ']')
			offset = 60;
		else if(power == '^')
			offset = 61;
		else if(power == '_')
			offset = 62;
		else if(power == '`')
			offset = 63;
		else if(power == 'a')
			offset = 64;
		else if(power == 'b')
			offset = 65;
		else if(power == 'c')
			offset = 66;
		else if(power == 'd')
			offset = 67;
		else if(power == 'e')
			offset = 68;
		else if(power == 'f')
			offset = 69;
		else if(power == 'g')
			offset = 70;
		else if(power == 'h')
			offset = 71;
		else if(power == 'i')
			offset = 72;
		else if(power == 'j')
			offset = 73;
		else if(power == 'k')
			offset = 74;
		else if(power == 'l')
			offset = 75;
		else if(power == 'm')
			offset = 76;
		else if(power == 'n')
			offset = 77;
		else if(power == 'o')
			offset = 78;
		else if(power == 'p')
			offset = 79;
		else if(power == 'q')
			offset = 80;
		else if(power == 'r')
			offset = 81;
		else if(power == 's')
			offset = 82;
		else if(power == 't')
			offset = 83;
		else if(power == 'u')
			offset = 84;
		else if(power == 'v')
			offset = 85;
		else if(power == 'w')
			offset = 86;
		else if(power == 'x')
			offset = 87;
		else if(power == 'y')
			offset = 88;
		else if(power == 'z')
			offset = 89;
		else if(power == '{')
			offset = 90;
		else if(power == '|')
			offset = 91;
		else if(power == '}')
			offset = 92;
		
		else
			offset = 101;
		
		// The result is either in 0 to 92 or exactly 101, and no two listed characters share an
		// index.
		return offset;

	}
	
	/**
	 * Accepts 101 or an index from 0 to 92 of the 93-entry table; any other value throws
	 * ArrayIndexOutOfBoundsException. With offsetChara, 'A' gives 32 and the table holds 6 there.
	 */
	public static int retournNbPixels(int offset)
	{
		// The table is local and built anew on each call, so callers looping over long strings
		// rebuild it for every character, and nothing outside can change it.
		int[] tableauDesTaillesDePixel = { 5, 2, 3, 6, 6, 6, 2, 4, 4, 6, 6, 3, 5, 3, 6, 6, 4, 6, 6, 6, 6, 6, 6, 6, 6, 4, 4, 5, 5, 5, 6, 6,
				6, 6, 6, 6, 6, 6, 6, 6, 4, 6, 6, 6, 6, 6, 6, 6, 6, 6, 6, 6, 6, 6, 6, 6, 6, 6, 3, 6, 3, 4, 6, 4, 6, 6, 6,
				6, 6, 6, 6, 6, 4, 4, 5, 4, 6, 6, 6, 6, 6, 6, 6, 6, 6, 6, 6, 6, 5, 6, 4, 2, 4};
		
		int nbPixels = 0;
		// 101 is tested first because it lies past 92, the last index offsetChara produces, so it
		// never reaches the array; every other offset indexes the table directly.
		if(offset == 101)
			nbPixels = 0;
		else
			nbPixels = tableauDesTaillesDePixel[offset];
		
		return nbPixels;
	}
	
}
