/*
 * Holds the user-facing messages in two parallel arrays, French and English, with 49 strings each,
 * so the same index gives the same message in either language. The arrays are plain static fields
 * read by index with no lookup by key, so inserting or removing an entry in one shifts every later
 * index and breaks the pairing.
 */
package com.elrilor.textes;

public class Langues {

				/**
				 * Entries group by purpose: 0 to 12 cover quitting, waiting, connection and saving
				 * messages, 13 to 15 name the display modes, 16 and 17 the multi-message modes, 18
				 * to 23 editing actions, 24 to 26 list names, 27 to 35 list and key prompts, and
				 * 36 to 48 settings labels ending with the yes and no answers.
				 */
				public static String listeMessageFR[]={
						  "Voulez-vous quitter l'application?",
						  "Veuillez Patientez...",
						  "PMV non connecté.",
						  "Veuillez activer votre WIFI",
						  "Sélectionnez votre réseau",
						  "Aucun réseau NORVALE disponible",
						  "Attente Réception...",
						  "Changement effectué avec succes. Veuillez enregistrer votre nouvelle Clé WEP dans les paramètres de votre tablette. Puis relancez l'application et le PMV",
						  "Clé WEP/WAP vide. Renseignez-la dans les paramètres WIFI de votre appareil",
						  "Impossible de connecter votre appareil. Vérifiez Clé WEP/WAP",
						  "Enregistrement effectué",
						  "Problème d'enregistrement",
						  "Lecture des fichiers de configuration impossible",
						  "FIXE",
						  "CLIGNOTANT",
						  "DEFILANT",
						  "2 MESSSAGES",
						  "3 MESSSAGES",
						  "Ajouter une ligne",
						  "Supprimer une ligne",
						  "Modification message",
						  "ENREGISTRER",
						  "trop long!",
						  "ANNULER",
						  "Forces de l'ordre",
						  "Secours",
						  "Voirie",
						  "Sélectionnez votre liste de message par défaut",
						  "Veuillez redémarrer l'application pour prise en compte de votre nouvelle liste",
						  "Entrez la Clé Wep actuelle",
						  "Entrez la nouvelle clé WEP",
						  "Confirmez la nouvelle clé WEP",
						  "Modification CLE WEP. 13 caractères obligatoire",
						  "Veuillez renseigner un mot de passe de 13 caractères",
						  "Erreur lors de la saisi de la clé actuelle",
						  "Erreur lors de la saisi du nouveau mot de passe",
						  "Paramètres",
						  "PUISSANCE MAX AU DEMARRAGE",
						  "Mode Affichage",
						  "AFFICHAGE EFFET MIROIR",
						  "AFFICHAGE POUR INSTALLATION AU PLAFOND",
						  "COMMANDE DU MOTEUR POUR INSTALLATION AU PLAFOND",
						  "LISTE PAR DEFAUT",
						  "MODIFIER CLE WEP",
						  "Autres",
						  "Sécurité",
						  "Version",
						  "OUI",
						  "NON"
};
				
				/**
				 * Must keep the same length and order as listeMessageFR: index 7 is the success
				 * message after a key change in both, and 32 and 33 state the 13-character key
				 * rule.
				 */
				public static String listeMessageEN[]={
					
					  "Do you want to quit the application?",
					  "Please wait…",
					  "VMP not connected",
					  "Please WIFI activate",
					  "Select the network",
					  "No NORVALE network available",
					  "Waiting for reception…" ,
					  "Successful modification. Please record the new WEP key into the parameter device. Then restart the application on the NORVALE VMP",
					  "Empty WEP/WAP Key. Please enter into  parameter device",
					  "Connection not possible. Please control the WEP/WAP" ,
					  "Recording done" ,
					  "Recording problem" ,
					  "configuration files reading error" ,
					  "STATIC" ,
					  "FLASHING" ,
					  "SCROLLING" ,
					  "2 MESSAGES" ,
					  "3 MESSAGES" ,
					  "Add a line" ,
					  "Remove a line" ,
					  "Message modification" ,
					  "SAVE" ,
					  "too long!" ,
					  "CANCEL" ,
					  "Law enforcement" ,
					  "Rescue" ,
					  "Road maintenance" ,
					  "Select the default messages list" ,
					  "Please restart the application, to take in charge the new list" ,
					  "WEP key enter" ,
					  "New WEP key enter" ,
					  "Confirm new WEP key" ,
					  "WEP key Modification. 13 characters compulsory" ,
					  "Please enter a 13 characters password" ,
					  "WEP key input error" ,
					  "New Password input error " ,
					  "Parameter",
					  "MAX DISPLAY POWER",
					  "Display Mode",
					  "MIROR EFFECT DISPLAY",
					  "REVERSE DISPLAY",
					  "REVERSE MOTOR CONTROL",
					  "LISTE BY DEFAULT",
					  "WEP key modification",
					  "Other",
					  "Security",
					  "Version",
					  "YES",
					  "NO"
	};
	
}
