/*
 * Evaluates a small arithmetic expression, given as an operator followed by operand strings, and
 * returns the result as text. Addition, subtraction and multiplication first try exact long
 * arithmetic. When an operand is not an integer, they redo the whole computation in double.
 * Division, floor, ceiling, rounding and power always work in double. An unrecognised operator
 * raises ParseException with offset 0.
 */
package com.ibm.jsdt.ismp.stringresolvers;

import java.text.ParseException;

public class Math extends AbstractStringResolver{
    private static final String copyright0 = "Licensed Materials - Property of Example Vendor";
    private static final String copyright1 = "5724-J10 ";
    private static final String copyright2 = "(C) Copyright Example Vendor 2007 All Rights Reserved.";
    private static final String copyright3 = "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

    @Override
    public String getName() {
        return "MATH";
    }

    @Override
    public String resolve(String... args) throws ParseException {
        if(args[0].equals("+")){
            try{
                // With no operands the sum stays 0, and "0" is returned. Example: "+","2","1.5"
                // fails to parse 1.5 as a long, so the catch restarts from scratch in double and
                // returns "3.5".
                long total=0;
                for(int i=1; i<args.length; i++)
                    total+=Long.parseLong(args[i]);
                return Long.toString(total);
            }catch(NumberFormatException e){
                double total=0;
                for(int i=1; i<args.length; i++)
                    total+=Double.parseDouble(args[i]);
                return Double.toString(total);
            }
        }else if(args[0].equals("-")){
            try{
                long total=Long.parseLong(args[1]);
                for(int i=2; i<args.length; i++)
                    total-=Long.parseLong(args[i]);
                return Long.toString(total);
            }catch(NumberFormatException e){
                double total=Double.parseDouble(args[1]);
                for(int i=2; i<args.length; i++)
                    total-=Double.parseDouble(args[i]);
                return Double.toString(total);
            }
        }else if(args[0].equals("*")){
            try{
                long total=Long.parseLong(args[1]);
                for(int i=2; i<args.length; i++)
                    total=java.lang.Math.multiplyExact(total,Long.parseLong(args[i]));
                return Long.toString(total);
            }catch(NumberFormatException|ArithmeticException e){
                double total=Double.parseDouble(args[1]);
                for(int i=2; i<args.length; i++)
                    total*=Double.parseDouble(args[i]);
                return Double.toString(total);
            }
        }else if(args[0].equals("/")){
            // Division is always done in double, so "/","7","2" gives "3.5", and even "6","3"
            // gives "2.0".
            double total=Double.parseDouble(args[1]);
            for(int i=2; i<args.length; i++)
                total/=Double.parseDouble(args[i]);
            return Double.toString(total);
        }else if(args[0].equalsIgnoreCase("floor")){
            return Double.toString(java.lang.Math.floor(Double.parseDouble(args[1])));
        }else if(args[0].equalsIgnoreCase("ceiling")||args[0].equalsIgnoreCase("ceil")){
            return Double.toString(java.lang.Math.ceil(Double.parseDouble(args[1])));
        }else if(args[0].equalsIgnoreCase("round")){
            // round returns a long, so "2.5" yields "3" with no decimal part, while floor and
            // ceiling print values such as "2.0".
            return Long.toString(java.lang.Math.round(Double.parseDouble(args[1])));
        }else if(args[0].equalsIgnoreCase("pow")||args[0].equalsIgnoreCase("power")||args[0].equalsIgnoreCase("^")){
            return Double.toString(java.lang.Math.pow(Double.parseDouble(args[1]),Double.parseDouble(args[2])));
        }else
            throw new ParseException(args[0],0);
    }
}
